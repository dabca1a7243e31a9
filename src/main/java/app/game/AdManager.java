/*
 * Keeps one static consent status shared by all instances. setState stores the new status first,
 * then for statuses 2 and 3 posts a banner load to the UI thread through the running application
 * listener's ad services. refreshState writes status 3 directly on app type 6 and only checks that
 * the game's ads reference is set.
 */
package app.game;

import java.util.Objects;

import com.badlogic.gdx.Gdx;

public final class AdManager {
    public static int consentStatus = 0;

    public GameCore game;

    public final void refreshState() {
        // Type 6 forces status 3 without calling setState, so no banner load starts here.
        // (app type 6 is iOS)
        if (Gdx.app.getType() == 6) {
            consentStatus = 3;
            GameCore game = this.game;
            if (game != null) {
                // Throws a NullPointerException when the game's ads reference is null.
                Objects.requireNonNull(game.ads);
            }
        }
    }

    public final void setConsentStatus(int newState) {
        setState(newState);
    }

    public final void setState(int newState) {
        consentStatus = newState;

        switch (newState) {
            case 0:
                throw null;
            case 2:
            case 3: {
                // Reaches the banner through the global application listener rather than the game
                // field, so it works even when game was never assigned.
                BannerHolder adLayer = ((AdHolder)((GameController)Gdx.app.getApplicationListener()).getServices().ads).banner;
                adLayer.activity.runOnUiThread(new BannerLoader(adLayer));
                break;
            }
            default:
                break;
        }
    }

}
