package app.game2;

import app.game.AdManager;
import app.game.PurchaseCallable;
import app.game.RetryCallable;
import app.game.RestartGameCallable;
import app.game.CheckStateCallable;
import app.game.GameController;
import app.game.GameCore;
import app.game.MenuScene;
import app.game.TextLabel;
import app.game.TouchButton;
import app.game.UiFactory;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

/**
 * Consent dialog. The text and three option buttons share one scroll pane placed below the header
 * panels.
 */
public class ConsentScene extends MenuScene {

    public ConsentScene(GameController game, MenuTarget target) {
        super(game);
        Actor[] panels = GameApp.SingletonHolder.instance.tileFactory.createMenuPanels();
        renderer.r.t0(panels[0]);
        renderer.r.t0(panels[1]);
        // inputY is read here, before panels is overwritten with the scroll pane result.
        float inputY = panels[1].y;

        // Show dialog text
        MenuScene.currentTarget = target;
        float size = GameCore.margin * 1.6f;
        consentText = new TextLabel(gameState.getLocalizedText("consent-text"),
                ((GameRenderer) gameState.renderer).font, UiFactory.viewport.width, size/ ((GameRenderer) gameState.renderer).font.a.o.lineHeight);
        consentText.N0(8);

        String okText = gameState.getLocalizedText("ok");
        Actor okActor = ((MenuButtons) gameState.menuButtons).createCallbackItem(okText, new RestartGameCallable(this));
        okActor.h0(GameCore.screenWidth / 2 - UiFactory.margin / 2, GameCore.coins);
        renderer.r.t0(okActor);

        okActor.I(Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(1, 1, 0.2f))));

        gamePanel = createOption(gameState.getLocalizedText("consent-relevant"), new CheckStateCallable(this));
        stylesPanel = createOption(gameState.getLocalizedText("consent-non-relevant"), new RetryCallable(this));
        menuPanel = createOption(gameState.getLocalizedText("consent-adfree"), new PurchaseCallable(this));

        // A status of 1 is changed to 2 before the two I0 calls below read it, so both values show
        // the same selection.
        if (AdManager.state == 1) {
            gameState.adManager.setConsentStatus(2);
        }

        ((TouchButton) gamePanel.getChild(1)).I0(AdManager.state == 2);
        ((TouchButton) stylesPanel.getChild(1)).I0(AdManager.state == 3);

        // For TRYSTYLES the ad-free option stays in the list but has v set to false.
        if (target ==  MenuTarget.TRYSTYLES) {
            menuPanel.v = false;
        }

        Array<Actor> buttons = new Array<>(true, 3);
        // The text is wrapped in a group sized to its z and A, so it can be listed alongside the
        // buttons.
        Group consentTextGroup = new Group();
        consentTextGroup.l0(consentText.z, consentText.height);
        consentTextGroup.t0(consentText);
        buttons.e(consentTextGroup);

        buttons.e(gamePanel);
        buttons.e(stylesPanel);
        buttons.e(menuPanel);

        // Index 0 of the result is cast to s1.m_2 and index 1 to q1.e_2; both are added to the
        // renderer.
        panels = ((MenuButtons) gameState.menuButtons)
                .createScrollPane(inputY, buttons);

        uiTable = (ScrollPane) panels[0];
        Group consentRelevantButtons = (Group) panels[1];
        renderer.r.t0(uiTable);
        renderer.r.t0(consentRelevantButtons);

    }

}
