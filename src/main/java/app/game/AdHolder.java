/*
 * Builds the ad request extras and holds one banner and one interstitial for an activity.
 * createAdRequestBundle reads the running GameController's core: outside the EU "npa" stays "0",
 * inside it is "1" unless AdManager.consentStatus equals 2. The constructor gives both holders the
 * same activity, and the banner also gets the layout it is placed into.
 */
package app.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import com.badlogic.gdx.Gdx;

import java.util.Objects;

public class AdHolder implements AdProvider {

    public final BannerHolder banner;

    public final InterstitialHolder interstitial;

    public final Activity activity;

    /**
     * "npa" is "1" only when consent is required and AdManager.state is not 2; otherwise it is "0".
     */
    public static Bundle createAdRequestBundle() {
        String npa = "0";

        if (((GameController) Gdx.app.getApplicationListener()).getCore().countryInfo.isInEu()) {
            Objects.requireNonNull(((GameController) Gdx.app.getApplicationListener()).getCore().adManager);

            if (AdManager.consentStatus != 2) {
                npa = "1";
            } else {
                npa = "0";
            }
        }

        Bundle extras = new Bundle();
        extras.putString("npa", npa);
        // Variant 6 also adds a "G" content rating; the repeated "npa" put leaves its value
        // unchanged.
        if (GameCore.variant == 6) {
            extras.putString("npa", npa);
            extras.putString("max_ad_content_rating", "G");
        }

        return extras;
    }

    public AdHolder(Activity activity, RelativeLayout contentLayout, String bannerUnit, String interstitialUnit) {
        this.activity = activity;
        this.banner = new BannerHolder(activity, bannerUnit, contentLayout);
        this.interstitial = new InterstitialHolder(activity, interstitialUnit);
    }

}
