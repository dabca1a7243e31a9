package app.game;

import android.os.RemoteException;
import android.view.View;

import ads.rq;
import ads.zo;

import java.util.Objects;
import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * Passes activity lifecycle events on to the banner ad of the AdHolder.
 */
public abstract class BaseActivity<T extends AdProvider> extends AndroidApplication {

    public T game;
    public View contentView;

    @Override
    public void onDestroy() {
        if (game != null) {
            final OverlayHolder overlayHolder = ((AdHolder) game).adLayer;
            // hidden is cleared, and the ad teardown is posted to the UI thread before the
            // activity is destroyed.
            overlayHolder.hidden = false;
            overlayHolder.activity.runOnUiThread(new AdRemover(overlayHolder));
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (game != null) {
            b2.j_2 gmsAdView = ((AdHolder) game).adLayer.adView;
            if (gmsAdView != null) {
                rq internalAd = gmsAdView.o;
                Objects.requireNonNull(internalAd);
                try {
                    zo adInstance = internalAd.i;
                    if (adInstance != null) {
                        adInstance.I();
                    }
                } catch (RemoteException err) {
                    // A RemoteException is only logged, so the pause still reaches super.onPause.
                    j2.f1_2.l("#007 Could not call remote method.", err);
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The order mirrors onPause: super runs first here, last there.
        super.onResume();
        if (game != null) {
            b2.j_2 gmsAdView = ((AdHolder) game).adLayer.adView;
            if (gmsAdView != null) {
                rq internalAd = gmsAdView.o;
                Objects.requireNonNull(internalAd);
                try {
                    zo adInstance = internalAd.i;
                    if (adInstance != null) {
                        adInstance.y();
                    }
                } catch (RemoteException err) {
                    j2.f1_2.l("#007 Could not call remote method.", err);
                }
            }
        }

        // Focus goes back to contentView if another view took it while paused.
        if (getCurrentFocus() != contentView) {
            contentView.requestFocus();
        }
    }

}
