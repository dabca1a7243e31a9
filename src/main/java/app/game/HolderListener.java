package app.game;

public class HolderListener extends b2.c_2 {
    public final OverlayHolder holder;

    @Override
    public void c(b2.l_2 error) {
        // An error clears hidden, so ShowPanelRunnable reloads instead of animating.
        this.holder.hidden = false;
    }

    @Override
    public void e() {
        // Sets hidden, which lets ShowPanelRunnable slide the existing view in.
        this.holder.hidden = true;
    }

    public HolderListener(OverlayHolder overlayHolder) {
        this.holder = overlayHolder;
    }
}
