/*
 * Runs BannerLoader.run() inline, in the same call, right after setting ready, so the first banner
 * request follows initialisation without another post.
 */
package app.game;

/**
 * Posted to the UI thread once Mobile Ads is initialised: marks the banner layer ready and starts
 * the first banner load.
 */
public final class AdReadyTask implements Runnable {
    public final BannerHolder holder;

    public AdReadyTask(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.ready = true;
        new BannerLoader(holder).run();
    }
}
