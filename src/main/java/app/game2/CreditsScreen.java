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
        stage.r.t0(panels[0]);
        stage.r.t0(panels[1]);

        panels = ((GameUiFactory) services.uiFactory).createScrollPane(panels[1].y, sceneItems);

        ScrollPane container = (ScrollPane) panels[0];
        Group buttons = (Group) panels[1];
        stage.r.t0(container);
        stage.r.t0(buttons);

        // Both actors get q0(Integer.MAX_VALUE) after the panes are added.
        menuButton.q0(Integer.MAX_VALUE);
        versionLabel.q0(Integer.MAX_VALUE);

        GameScreen.setFadeIn(1f);
    }

}
