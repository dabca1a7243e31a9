// Stand-in for the full-screen ad the game holds (resources.Resource, the InterstitialAd surface): b = setFullScreenContentCallback, d = show.
package resources;

import android.app.Activity;

import b2.k_2;

public abstract class Resource {
    public abstract void b(k_2 callback);

    public abstract void d(Activity activity);
}
