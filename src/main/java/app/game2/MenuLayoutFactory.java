/*
 * Builds the start menu's visuals: a full-screen background picked by the current level, and a
 * title group that holds a logo and an app-name label and sits at the top of the screen.
 * renderMenu builds both pieces and adds them to a stage's root. The other public methods return
 * the same pieces or call renderMenu under other names. Every builder reads the GameApp
 * singleton's resources, so that singleton must be set up before any call.
 */
package app.game2;

import app.game.GameCore;
import app.game.TextLabel;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MenuLayoutFactory {
    /**
     * Builds a full-screen background with white tint and the given alpha. The image depends on
     * whether the current level's isDay flag is set.
     */
    public Image createBackground(float alpha) {
        GameApp app = GameApp.SingletonHolder.instance;
        // The region name depends on the isDay flag of the level table entry at
        // GameSave.lastLevel, so lastLevel must be a valid index into levels.
        TextureAtlas.AtlasRegion style = ((GameResources) app.resources)
            .regions.getRegion(
                app.levelTable.levels[GameSave.lastLevel].isDay ? "background-game" : "background-game2",
                -1);
        Image bg = new Image(style);
        bg.setBounds(0f, 0f, GameCore.screenWidth, GameCore.screenHeight);
        bg.setColor(1f, 1f, 1f, alpha);
        return bg;
    }

    public float renderMenu(Stage renderer, float alpha) {
        Image bg = createBackground(alpha);
        Actor title = createTitleLayout();
        // The background goes in before the title, so the title draws on top of it.
        renderer.root.addActor(bg);
        renderer.root.addActor(title);
        // The result is the title group's bottom edge: screenHeight minus insetTop minus the group
        // height.
        return title.y;
    }

    public Group createTitleLayout() {
        // All sizes come from the margin. For example, a margin of 10 gives a title height of 100,
        // a label height of about 22.2, a logo height of about 77.8 and a logo width of about
        // 189.6.
        float titleHeight = GameCore.margin * 10f;
        float labelHeight = titleHeight / 4.5f;
        float logoHeight = titleHeight - labelHeight;
        float logoWidth = logoHeight * 2.438f;

        GameCore game = GameApp.SingletonHolder.instance;
        String appName = "MAGIC ALCHEMIST";

        // Logo image
        Actor logoBg = new Image(((GameResources) game.resources)
            .regions.getRegion("title", -1));
        logoBg.setSize(logoWidth, logoHeight);

        // App name label
        TextLabel titleLabel = new TextLabel(appName, ((GameResources) game.resources).fontStyle, logoWidth, labelHeight, false);
        titleLabel.fit();
        titleLabel.sizeToText();

        // Group container
        Group group = new Group();
        group.transform = false;
        // The group height is only as tall as the label, the logo and half a margin, so it depends
        // on the label's height after sizeToText.
        float groupHeight = GameCore.margin / 2f + (titleLabel.height + logoBg.height);
        group.setSize(GameCore.screenWidth, groupHeight);
        group.setPosition(0f, GameCore.screenHeight - GameCore.insetTop - group.height);

        // Add elements to group
        group.addActor(logoBg);
        group.addActor(titleLabel);

        // Layout row and title/logo
        float rowHeight = group.y;
        // The group's y is boxed as a Float and stored as userObject.
        group.userObject = rowHeight;
        titleLabel.setPosition(group.width / 2f - titleLabel.width / 2f, group.height - titleLabel.height - GameCore.margin / 2f);
        // The label's y equals the logo height, so the logo's bottom lands at 0.074 of its own
        // height. Its top therefore overlaps the label's bottom by that same 0.074 share of the
        // logo.
        logoBg.setPosition(group.width / 2f - logoBg.width / 2f, titleLabel.y - logoBg.height * 0.926f);

        return group;
    }

    public Actor[] createMenuPanels() {
        // Each call builds new actors, so the arrays never share instances.
        return new Actor[] {
            this.createBackground(1.0f),
            this.createTitleLayout()
        };
    }

    /**
     * Index 0 is the background and index 1 the title group. Callers cast index 1 to Group, so
     * keep this order.
     */
    public Actor[] createMenuPanelsScaled(float bgColorFactor) {
        return new Actor[] {
            this.createBackground(bgColorFactor),
            this.createTitleLayout()
        };
    }

    // The layouts above under the names other callers use.
    public Actor[] createLayers() {
        return this.createMenuPanels();
    }

    public Actor[] createScaledMenuPanels(float bgColorFactor) {
        return this.createMenuPanelsScaled(bgColorFactor);
    }

    public float computeSize(Stage renderer, float alpha) {
        return this.renderMenu(renderer, alpha);
    }

    public float renderTitle(Stage renderer, float alpha) {
        return this.renderMenu(renderer, alpha);
    }
}
