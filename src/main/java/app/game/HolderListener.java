package app.game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class HolderListener extends AdListener {
    public final OverlayHolder holder;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // An error clears hidden, so ShowPanelRunnable reloads instead of animating.
        this.holder.hidden = false;
    }

    @Override
    public void onAdLoaded() {
        // Sets hidden, which lets ShowPanelRunnable slide the existing view in.
        this.holder.hidden = true;
    }

    public HolderListener(OverlayHolder overlayHolder) {
        this.holder = overlayHolder;
    }
}
