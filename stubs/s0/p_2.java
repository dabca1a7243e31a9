// Stand-in for libGDX's AndroidNet: HTTP through n1.a_2 (NetJavaImpl), openURI as an ACTION_VIEW Intent.
package s0;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class p_2 implements n0.k_2 {
    protected final Activity activity;
    protected final n1.a_2 impl = new n1.a_2();

    public p_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n0.k_2.a_2 request) {
        impl.b(request);
    }

    @Override
    public boolean b(String uri) {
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
    public void c(n0.k_2.a_2 request, n0.k_2.c_2 listener) {
        impl.a(request, listener);
    }
}
