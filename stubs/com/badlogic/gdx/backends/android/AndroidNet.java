// Stand-in for libGDX's AndroidNet: HTTP through NetJavaImpl, openURI as an ACTION_VIEW Intent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.NetJavaImpl;

public class AndroidNet implements Net {
    protected final Activity activity;
    protected final NetJavaImpl impl = new NetJavaImpl();

    public AndroidNet(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelHttpRequest(Net.HttpRequest request) {
        impl.cancelHttpRequest(request);
    }

    @Override
    public boolean openURI(String uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        activity.runOnUiThread(() -> {
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e("AndroidNet", "no activity for " + uri);
            }
        });
        return true;
    }

    @Override
    public void sendHttpRequest(Net.HttpRequest request, Net.HttpResponseListener listener) {
        impl.sendHttpRequest(request, listener);
    }
}
