/*
 * Runs as a UI-thread task against whatever view holder.adView holds when it executes. It tears
 * that view down in order: hide it, detach it from the layout, destroy the ad manager, then clear
 * the field.
 */
package app.game;

import android.os.RemoteException;
import android.view.View;
import logging.AdsClientLogger;

import ads.AdViewDelegate;
import ads.AdManagerClient;

/**
 * BannerLoader posts this to the UI thread. It hides, detaches and releases the current ad view, then
 * drops the reference.
 */
public final class BannerRemover implements Runnable {
    public final BannerHolder holder;

    public BannerRemover(BannerHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        // With no view it does nothing, so running it twice is harmless.
        if (this.holder.adView != null) {
            this.holder.adView.setVisibility(View.GONE);
            this.holder.layout.removeView(this.holder.adView);
            // Destroys the ad view's remote delegate.
            AdViewDelegate adViewImpl = this.holder.adView.delegate;
            try {
                // This branch never runs. It only lets the checked RemoteException be caught
                // below.
                if (false) {
                    throw (RemoteException) null;
                }
                AdManagerClient delegate = adViewImpl.adManager;
                // When the delegate has no ad manager, only the view removal and the field reset
                // happen.
                if (delegate != null) {
                    delegate.destroy();
                }
            } catch (RemoteException e) {
                // A failed remote call is logged as a warning and not rethrown.
                AdsClientLogger.warn("#007 Could not call remote method.", e);
            }
            // The reference is cleared even when the remote call failed.
            this.holder.adView = null;
        }
    }
}
