package app.game2;

import app.game.GameCore;
import app.game.GameOverTask;
import app.game.GoToGameTask;
import app.game.ResetTask2;
import app.game.ScoreFadeCallable;
import app.game.ScoreScene;
import app.game.ShowHighscoreCallable;
import app.game.SubmitScoreTask;
import app.game.TextLabel;
import app.game.UiFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Score screen that builds its buttons and two labels, then hands every pooled button and both
 * labels to renderer.r.t0.
 */
public class MainMenuScene extends ScoreScene {

    public MainMenuScene(GameScreen screen) {
        super(screen);
        float offY = GameApp.SingletonHolder.instance.tileFactory.renderMenu(renderer, 0.5f);
        okButtons = ((MenuButtons)gameState.menuButtons).createMenuButton();
        // offX is half of okButtons.x. For example, with okButtons.x of 400, offX is 200, so yes
        // anchors at 100 minus half its z and no at 300 minus half its z.
        float offX = okButtons.x / 2;

        firstButtons = ((MenuButtons)gameState.menuButtons).createButton(gameState.getLocalizedText("yes"));
        firstButtons.h0(offX *.5f -firstButtons.z/2, okButtons.y);
        firstButtons.action = new ScoreFadeCallable(this);

        secondButtons = ((MenuButtons)gameState.menuButtons).createButton(gameState.getLocalizedText("no"));
        secondButtons.h0(offX * 1.5f -secondButtons.z/2, okButtons.y);
        secondButtons.action = new ResetTask2(this);

        nameButtons = ((MenuButtons)gameState.menuButtons).createButton(gameState.getButtonText("button_save"));
        nameButtons.action = new GameOverTask(this);

        backButtons = ((MenuButtons)gameState.menuButtons).createButton(gameState.getButtonText("button_change_name"));
        backButtons.action =new SubmitScoreTask(this);

        onlineButtons = ((MenuButtons)gameState.menuButtons).createButton(gameState.getButtonText("button_newgame"));
        // New game reuses the yes position and highscores reuses the no position, so firstButtons
        // and secondButtons must be placed before these two.
        onlineButtons.h0(firstButtons.x, okButtons.y);
        onlineButtons.action = new GoToGameTask(this);

        offlineButtons = ((MenuButtons)gameState.menuButtons).createButton(gameState.getButtonText("button_highscores"));
        offlineButtons.h0(secondButtons.x, okButtons.y);
        offlineButtons.action = new ShowHighscoreCallable(this);

        // The pool is cleared first so only the seven buttons added below go to the renderer.
        actorPool.clear();
        actorPool.add(backButtons, firstButtons, secondButtons, nameButtons);
        actorPool.add(onlineButtons, offlineButtons, okButtons);
        // A button left out of the pool is never passed to renderer.r.t0.
        for (Actor button: actorPool) {
            renderer.r.t0(button);
        }

        TextLabel xButtons;

        setLayoutRow(okButtons);
        float textSize = ((GameRenderer) gameState.renderer).scale * 1.25f;
        float windowSize = GameCore.screenWidth - GameCore.margin * 2;
        xButtons = new TextLabel("XXX",
                ((GameRenderer) gameState.renderer).font, windowSize,
                ((GameRenderer) gameState.renderer).font.a.o.lineHeight * textSize + margin,
                textSize, false, 2);
        infoLabel = xButtons;
        // infoLabel is centred on screenWidth using half its z, and sits below offY by its own A
        // plus two paddings.
        infoLabel.h0(GameCore.screenWidth/2 - infoLabel.z / 2, offY - infoLabel.height - GameCore.margin*2);
        infoLabel.u = 2;
        updateLayout();

        // The fourth argument is the space left between infoLabel.y and one button height plus
        // padding.
        positionLabel = new TextLabel("XXX",
                ((GameRenderer) gameState.renderer).font, windowSize, infoLabel.y - UiFactory.margin-GameCore.margin,
                textSize, true, 2);
        positionLabel.h0(GameCore.screenWidth/2 - positionLabel.z / 2, UiFactory.margin);
        positionLabel.u = 2;
        renderer.r.t0(positionLabel);

        renderer.r.t0(infoLabel);
        // setupSteps runs last, after both labels have been added.
        setupSteps();
    }
}
