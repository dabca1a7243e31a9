/*
 * Builds the whole score screen in its constructor. renderMenu runs first and returns offY, the
 * vertical anchor for the info label, and the menu button follows, since the yes, no, new game and
 * highscores buttons take their row from its y and their spacing from its x. Each button is made
 * by the shared UI factory, given a task holding this screen, pooled and added to the stage. Two
 * labels span the window between side margins: the info label hangs below offY and the position
 * label fills the space from the bottom margin up to it. setupSteps then runs with everything in
 * place.
 */
package app.game2;

import app.game.GameCore;
import app.game.SaveScoreTask;
import app.game.GoToGameTask;
import app.game.DeclineRetryTask;
import app.game.RetryRequestTask;
import app.game.ScoreScene;
import app.game.ShowHighscoreCallable;
import app.game.ChangeNameTask;
import app.game.TextLabel;
import app.game.UiFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Score screen that builds its buttons and two labels, then hands every pooled button and both
 * labels to stage.root.addActor.
 */
public class ScoreCheckScreen extends ScoreScene {

    public ScoreCheckScreen(GameScreen screen) {
        super(screen);
        float offY = GameApp.SingletonHolder.instance.layoutFactory.renderMenu(stage, 0.5f);
        menuButton = ((GameUiFactory)services.uiFactory).createMenuButton();
        // offX is half of menuButton.x. For example, with menuButton.x of 400, offX is 200, so yes
        // anchors at 100 minus half its width and no at 300 minus half its width.
        float offX = menuButton.x / 2;

        yesButton = ((GameUiFactory)services.uiFactory).createButton(services.getLocalizedText("yes"));
        yesButton.setPosition(offX *.5f -yesButton.width/2, menuButton.y);
        // Each button's action is a task constructed with this screen.
        yesButton.action = new RetryRequestTask(this);

        noButton = ((GameUiFactory)services.uiFactory).createButton(services.getLocalizedText("no"));
        noButton.setPosition(offX * 1.5f -noButton.width/2, menuButton.y);
        noButton.action = new DeclineRetryTask(this);

        saveButton = ((GameUiFactory)services.uiFactory).createButton(services.getButtonText("button_save"));
        // No setPosition call is made for the save or change name button in this constructor.
        saveButton.action = new SaveScoreTask(this);

        changeNameButton = ((GameUiFactory)services.uiFactory).createButton(services.getButtonText("button_change_name"));
        changeNameButton.action =new ChangeNameTask(this);

        newGameButton = ((GameUiFactory)services.uiFactory).createButton(services.getButtonText("button_newgame"));
        // New game reuses the yes position and highscores reuses the no position, so firstButtons
        // and secondButtons must be placed before these two.
        newGameButton.setPosition(yesButton.x, menuButton.y);
        newGameButton.action = new GoToGameTask(this);

        highscoresButton = ((GameUiFactory)services.uiFactory).createButton(services.getButtonText("button_highscores"));
        highscoresButton.setPosition(noButton.x, menuButton.y);
        highscoresButton.action = new ShowHighscoreCallable(this);

        // The pool is cleared first so only the seven buttons added below go to the renderer.
        buttons.clear();
        buttons.add(changeNameButton, yesButton, noButton, saveButton);
        buttons.add(newGameButton, highscoresButton, menuButton);
        // A button left out of the pool is never passed to stage.root.addActor.
        for (Actor button: buttons) {
            stage.root.addActor(button);
        }

        TextLabel xButtons;

        setLayoutRow(menuButton);
        // Label text is 1.25 times the resource scale; a scale of 2 gives 2.5.
        float textSize = ((GameResources) services.resources).scale * 1.25f;
        // Labels span the screen minus one margin per side; width 720 with margin 20 gives 680.
        float windowSize = GameCore.screenWidth - GameCore.margin * 2;
        // The info label is one scaled font line tall plus margin.
        xButtons = new TextLabel("XXX",
                ((GameResources) services.resources).font, windowSize,
                ((GameResources) services.resources).font.font.data.lineHeight * textSize + margin,
                textSize, false, 2);
        infoLabel = xButtons;
        // infoLabel is centred on screenWidth using half its width, and sits below offY by its own height
        // plus two paddings.
        infoLabel.setPosition(GameCore.screenWidth/2 - infoLabel.width / 2, offY - infoLabel.height - GameCore.margin*2);
        infoLabel.touchable = 2;
        updateLayout();

        // The fourth argument is the space left between infoLabel.y and one button height plus
        // padding.
        positionLabel = new TextLabel("XXX",
                ((GameResources) services.resources).font, windowSize, infoLabel.y - UiFactory.margin-GameCore.margin,
                textSize, true, 2);
        // The position label is centred horizontally and sits UiFactory.margin above the bottom of
        // the screen.
        positionLabel.setPosition(GameCore.screenWidth/2 - positionLabel.width / 2, UiFactory.margin);
        positionLabel.touchable = 2;
        // scene2d draws children in the order they were added, so infoLabel, added next, draws
        // over positionLabel wherever they overlap.
        stage.root.addActor(positionLabel);

        stage.root.addActor(infoLabel);
        // setupSteps runs last, after both labels have been added.
        setupSteps();
    }
}
