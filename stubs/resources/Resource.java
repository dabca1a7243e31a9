// Stand-in for the full-screen ad the game holds (resources.Resource, the InterstitialAd surface): b = setFullScreenContentCallback, d = show.
package resources;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class Resource {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
