/*
 * Credits screen on top of CreditsScene: it adds two menu panels scaled by 0.5, builds a scroll
 * pane of sceneItems from the second panel's y, puts the menu button and version label above
 * everything and starts a one-second fade-in.
 */
package app.game2;

import app.game.CreditsScene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class CreditsScreen extends CreditsScene {


    public CreditsScreen(GameScreen game) {
        super(game);
        // panels[1].y is read below, before panels is replaced by the scroll pane result.
        Actor[] panels = GameApp.SingletonHolder.instance.layoutFactory.createScaledMenuPanels(0.5f);
        stage.root.addActor(panels[0]);
        stage.root.addActor(panels[1]);

        panels = ((GameUiFactory) services.uiFactory).createScrollPane(panels[1].y, sceneItems);

        // The factory returns the pane at index 0 and its button group at index 1.
        ScrollPane container = (ScrollPane) panels[0];
        Group buttons = (Group) panels[1];
        stage.root.addActor(container);
        stage.root.addActor(buttons);

        // Both actors get setZIndex(Integer.MAX_VALUE) after the panes are added.
        menuButton.setZIndex(Integer.MAX_VALUE);
        versionLabel.setZIndex(Integer.MAX_VALUE);

        GameScreen.setFadeIn(1f);
    }

}
