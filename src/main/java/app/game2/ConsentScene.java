package app.game2;

import app.game.AdManager;
import app.game.PurchaseCallable;
import app.game.ChooseNonPersonalizedTask;
import app.game.ConsentDoneTask;
import app.game.ChoosePersonalizedTask;
import app.game.GameController;
import app.game.GameCore;
import app.game.BaseConsentScene;
import app.game.TextLabel;
import app.game.TouchButton;
import app.game.UiFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;

/**
 * Consent dialog. The text and three option buttons share one scroll pane placed below the header
 * panels.
 */
public class ConsentScene extends BaseConsentScene {

    public ConsentScene(GameController game, MenuTarget target) {
        super(game);
        Actor[] panels = GameApp.SingletonHolder.instance.layoutFactory.createMenuPanels();
        stage.root.addActor(panels[0]);
        stage.root.addActor(panels[1]);
        // inputY is read here, before panels is overwritten with the scroll pane result.
        float inputY = panels[1].y;

        // Show dialog text
        BaseConsentScene.currentTarget = target;
        float size = GameCore.margin * 1.6f;
        consentText = new TextLabel(services.getLocalizedText("consent-text"),
                ((GameResources) services.resources).font, UiFactory.viewport.width, size/ ((GameResources) services.resources).font.font.data.lineHeight);
        consentText.align(8);

        String okText = services.getLocalizedText("ok");
        Actor okActor = ((GameUiFactory) services.uiFactory).createCallbackItem(okText, new ConsentDoneTask(this));
        okActor.setPosition(GameCore.screenWidth / 2 - UiFactory.margin / 2, GameCore.insetBottom);
        stage.root.addActor(okActor);

        okActor.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.2f), Actions.scaleTo(1, 1, 0.2f))));

        personalizedOption = createOption(services.getLocalizedText("consent-relevant"), new ChoosePersonalizedTask(this));
        nonPersonalizedOption = createOption(services.getLocalizedText("consent-non-relevant"), new ChooseNonPersonalizedTask(this));
        adFreeOption = createOption(services.getLocalizedText("consent-adfree"), new PurchaseCallable(this));

        // A status of 1 is changed to 2 before the two markChecked calls below read it, so both values show
        // the same selection.
        if (AdManager.consentStatus == 1) {
            services.adManager.setConsentStatus(2);
        }

        ((TouchButton) personalizedOption.getChild(1)).markChecked(AdManager.consentStatus == 2);
        ((TouchButton) nonPersonalizedOption.getChild(1)).markChecked(AdManager.consentStatus == 3);

        // For TRYSTYLES the ad-free option stays in the list but has visible set to false.
        if (target ==  MenuTarget.TRYSTYLES) {
            adFreeOption.visible = false;
        }

        Array<Actor> buttons = new Array<>(true, 3);
        // The text is wrapped in a group sized to its width and height, so it can be listed alongside the
        // buttons.
        Group consentTextGroup = new Group();
        consentTextGroup.setSize(consentText.width, consentText.height);
        consentTextGroup.addActor(consentText);
        buttons.add(consentTextGroup);

        buttons.add(personalizedOption);
        buttons.add(nonPersonalizedOption);
        buttons.add(adFreeOption);

        // Index 0 of the result is cast to ScrollPane and index 1 to Group; both are added to the
        // renderer.
        panels = ((GameUiFactory) services.uiFactory)
                .createScrollPane(inputY, buttons);

        scrollPane = (ScrollPane) panels[0];
        Group consentRelevantButtons = (Group) panels[1];
        stage.root.addActor(scrollPane);
        stage.root.addActor(consentRelevantButtons);

    }

}
