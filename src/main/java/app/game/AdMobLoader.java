package app.game;

import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * Loads the current view with a request whose AdMob extras come from
 * AdHolder.createAdRequestBundle.
 */
public final class AdMobLoader implements Runnable {
    public final OverlayHolder holder;

    public AdMobLoader(OverlayHolder holder) {
        this.holder = holder;
    }

    public final void run() {
        b2.j_2 adView = this.holder.adView;
        b2.e_2.a_2 builder = new b2.e_2.a_2();
        builder.a(AdMobAdapter.class, AdHolder.createAdRequestBundle());
        adView.a(new b2.e_2(builder));
    }
}
