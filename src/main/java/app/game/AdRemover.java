package app.game;

import android.os.RemoteException;
import android.view.View;

import ads.rq;
import ads.zo;

/**
 * AdLoader posts this to the UI thread. It hides, detaches and releases the current ad view, then
 * drops the reference.
 */
public final class AdRemover implements Runnable {
    public final OverlayHolder holder;

    public AdRemover(OverlayHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        if (this.holder.adView != null) {
            this.holder.adView.setVisibility(View.GONE);
            this.holder.layout.removeView(this.holder.adView);
            // Destroys the ad view's remote delegate.
            rq adViewImpl = this.holder.adView.o;
            try {
                // This branch never runs. It only lets the checked RemoteException be caught
                // below.
                if (false) {
                    throw (RemoteException) null;
                }
                zo delegate = adViewImpl.i;
                if (delegate != null) {
                    delegate.J();
                }
            } catch (RemoteException e) {
                j2.f1_2.l("#007 Could not call remote method.", e);
            }
            // The reference is cleared even when the remote call failed.
            this.holder.adView = null;
        }
    }
}
