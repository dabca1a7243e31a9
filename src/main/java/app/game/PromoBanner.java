/*
 * Builds a house-ad banner in a scene. The texture names are shuffled, a localized header and a
 * ShadowImage are placed in the group, and rotateAd swaps the image every 20 seconds. A tap opens
 * the localized target for the entry currently shown. Once per second the image checks whether the
 * platform banner in AdHolder has loaded. When it has, the image hands over to ShowBannerTask and
 * removes this group from the stage.
 */
package app.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Panel that cycles through a fixed list of ad textures and opens a localized target when tapped.
 */
public final class PromoBanner extends  Group {
    public int index;
    public final Array<String> adNames;
    public ShadowImage image;
    public final GameCore core;
    public final BaseScene scene;

    public PromoBanner(BaseScene scene) {
        // core is read from the running GameController, so construction needs the libGDX
        // application to be up.
        this.core = ((GameController)Gdx.app.getApplicationListener()).getServices();
        this.scene = scene;
        index = 0;
        // Size and place come from the shared GameCore.bannerBounds, and the image below is sized
        // to fill exactly that area.
        this.setBounds(GameCore.bannerBounds.x, GameCore.bannerBounds.y, GameCore.bannerBounds.width, GameCore.bannerBounds.height);
        transform = false;

        adNames = new Array<String>(new String[]{
                "ad-animalkingdom",
                "ad-halloween",
                "ad-magicalchemist",
                "ad-mindsensus",
                "ad-shuffle",
                "ad-springtime",
                "ad-underthesea",
                "ad-xmas",
                "ad-z101"
        });
        // Shuffling gives each banner its own order. index still counts from 0 over the shuffled
        // list.
        adNames.shuffle();

        // If the first entry has no texture, construction stops here. No header or view is added,
        // and adView stays null, so rotateAd must not run.
        if (core.resources.findRegion(adNames.get(0)) == null) {
            return;
        }

        TextLabel adHeader = TextLabel.createFitted(core.getLocalizedText("advertisement") + ":", core.resources.font, GameCore.margin * 8, GameCore.margin, false);
        adHeader.setAlignment(8);
        adHeader.fitToBounds();
        adHeader.setPosition(0, core.getDefaultStage() - adHeader.height);
        scene.stage.root.addActor(adHeader);

        image = new ShadowImage(core.resources.findRegion(adNames.get(0)));
        image.setBounds(0, 0, width, height);
        image.scaling = Scaling.fill;
        image.needsLayout = true;
        image.setAlign(4);
        image.touchable = 1;
        image.addListener(new com.badlogic.gdx.scenes.scene2d.InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                int appType = Gdx.app.getType();
                // Any app type but Android (1) or iOS (6) counts as 2 when building the target id.
                if (appType != 1 && appType != 6) {
                    appType = 2;
                }
                // The magicalchemist entry is looked up under the ad-classic key.
                String adId = (adNames.get(index) + "-" + m0.g.d(appType)).replace("ad-magicalchemist", "ad-classic");
                ((AndroidNet) Gdx.net).openURI(core.getLocalizedText(adId));
                return true;
            }
        });

        // The group starts fully transparent but visible, so the 0.3 second fade-in starts from
        // nothing.
        scene.stage.root.addActor(this);

        setColor(1, 1, 1, 0);
        visible = true;
        addAction(Actions.fadeIn(0.3f));
        rotateAd();
        // clearActions on the group ends the rotation chain. Removing the group from the stage
        // also stops the image's own repeating check, because the stage no longer acts on it.
        image.addAction(Actions.forever(Actions.sequence(Actions.run(new Runnable() {
            @Override
            public void run() {
                BannerHolder h = ((AdHolder)core.ads).banner;
                // This acts only while bannerLoaded is set. BannerLoader clears that flag before it
                // builds a banner.
                if (!h.bannerLoaded) {
                    return;
                }

                h.activity.runOnUiThread(new ShowBannerTask(h));
                if (image != null) {
                    clearActions();
                    visible = false;
                    remove();
                }
            }
        }), Actions.delay(1))));

        // addActor takes the header out of the stage root it joined earlier, so it ends up inside
        // this group and fades with it.
        addActor(adHeader);
        addActor(image);
    }

    /**
     * Needs image to be set. Example with nine entries: successive calls show entries 1 to 8, then
     * index reaches 9, equals size, and wraps to 0.
     */
    public final void rotateAd() {
        // The index starts at 0, but the first call moves it to 1, so entry 1 is shown first and
        // the index wraps after the last entry.
        index++;
        if (index >= adNames.size) {
            index = 0;
        }

        image.applyTexture(core.resources.findRegion(adNames.get(index)));
        // Moving to the highest z index keeps the banner above siblings added since the last
        // rotation.
        setZIndex(Integer.MAX_VALUE);
        // Each call queues the next one, so the rotation never stops on its own.
        addAction(Actions.sequence(Actions.delay(20), Actions.run(new Runnable() {
            public void run() {
                rotateAd();
            }
        })));
    }
}
