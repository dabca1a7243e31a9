/*
 * Keeps the running score and shows it in a label at the top left, with a level label to its
 * right. addPoints adds to the score, updates and pulses the score label and, when one of the two
 * popup labels is free, floats the points up from the board cell. setScore changes only the shown
 * value. hide fades both labels out and removes the scene's menu button.
 */
package app.game2;

import app.game.GameCore;
import app.game.TextLabel;
import app.game.UiFactory;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class ScoreDisplay {

	public final PlayScene scene;
	public final TextLabel[] popupLabels;
	public final TextLabel scoreLabel;
	public final TextLabel levelLabel;
	public int score = 0;
	/**
	 * score changes only in addPoints, while shownScore changes on every updateScore, so setScore
	 * can make the two differ.
	 */
	public int shownScore = 0;

	public ScoreDisplay(PlayScene scene) {
		this.scene = scene;
		float scored = UiFactory.margin/1.6f;
		float scoreTextMargin = GameCore.margin*5;
		float times = GameCore.margin;
		// Right-side x for the level label: with a view 480 wide and margin 10 this gives 480 - 50
		// - 10 = 420.
		float x = ((GameMeta) GameApp.Holder.instance.meta)
				.viewSize.x
				-scoreTextMargin
				-times;
		Label.LabelStyle font = ((GameResources) GameRoot.Holder.instance.resources).font;
		// Scales the font so one line is 2.68 margins tall; with margin 10 and line height 67 this
		// gives 26.8 / 67 = 0.4.
		float fontSize =
				(GameCore.margin*2.68f)/font.font.data
				.lineHeight;
		popupLabels = new TextLabel[2];
		for (int i = 0; i < popupLabels.length; i++) {
			popupLabels[i] = new TextLabel("0", font,
					0, 0, fontSize*1.5f, false, 1);
			popupLabels[i].setColor(1, 1, 1, 0);
			popupLabels[i].visible = false;
			scene.addToStage(popupLabels[i]);
		}
		scoreLabel = new TextLabel("0", font,
				scoreTextMargin, scored, fontSize, false);
		scoreLabel.setPosition(0, GameCore.screenHeight
				-GameCore.insetTop
				-scoreLabel.height);
		scene.stage.root.addActor(scoreLabel);
		levelLabel = new TextLabel("0", font,
				scoreTextMargin, scored, fontSize, false);
		levelLabel.setPosition(x, scoreLabel.y);
		scene.stage.root.addActor(levelLabel);
	}

	public void addPoints(int cellIndex, int points) {
		// score grows even when no popup label is free.
		score += points;
		// pick a free popup label, -1 when all are in use
		int i;
		// Takes the first hidden popup, or -1 when all are shown; the score label is updated
		// before the early return, so points still count without a popup.
		for (i = 0; i < popupLabels.length; i++)
			if (!popupLabels[i].visible)
				break;
		if (i == popupLabels.length) i = -1;
		updateScore(points);
		if (i == -1) return;
		popupLabels[i].updateText(String.valueOf(points));
		popupLabels[i].fitHeightToText();
		popupLabels[i].setColor(1, 1, 1, 0);
		popupLabels[i].visible = true;
		popupLabels[i].setZIndex(Integer.MAX_VALUE);
		Vector2 placement = scene.board.getCellPosition(cellIndex, 0.5f, 0.5f);
		// Centres the popup on the cell point and clamps it onto the screen: a label 60 wide at
		// cell x 20 gives -10, which clamps to 0.
		placement.x = placement.x
				-popupLabels[i].width/2;
		placement.x
				= MathUtils.clamp(placement.x, 0, GameCore.screenWidth
						-popupLabels[i].width);
		placement.y = placement.y
				-popupLabels[i].height/4;
		popupLabels[i].setPosition(placement.x, placement.y);
		// The target is a quarter of the screen height higher; the move takes 1.5 seconds, and the
		// fades take 1.375 seconds before the actor is removed.
		placement.y = GameCore.screenHeight/4 + placement.y;
		popupLabels[i].addAction(Actions.parallel(
				Actions.moveTo(placement.x, placement.y, 1.5f, Interpolation.pow2In),
				Actions.sequence(
						Actions.fadeIn(.5f),
						Actions.delay(.5f),
						Actions.fadeOut(.375f),
						Actions.removeActor()
						)
				));
	}

	public void updateScore(int points) {
		shownScore += points;
		String text = String.valueOf(shownScore);
		// Pads the text to the width of three digits: 7 becomes " 7 ", 42 becomes " 42" and 150
		// stays "150".
		text = (shownScore < 100 ? " " : "")
				+ text
				+ (shownScore >= 10 ? "" : " ");
		scoreLabel.updateText(text);
		scoreLabel.shrinkToFit(true, false);
		// Stops any running pulse and resets the scale, so each update starts a fresh 0.3-second
		// stretch to 1.4 in y and back.
		scoreLabel.clearActions();
		scoreLabel.setScale(1);
		scoreLabel.addAction(Actions.sequence(Actions
				.scaleTo(1, 1.4f, .15f, Interpolation.pow2Out),
				Actions.scaleTo(1, 1,
						.15f, Interpolation.pow2In)));
	}

	// Shows the score label: the shown score plus the given points, without a popup
	public void setScore(int points) {
		updateScore(points);
	}

	public void hide(float duration) {
		scoreLabel.addAction(Actions.fadeOut(duration));
		levelLabel.addAction(Actions.fadeOut(duration));
		// The menu button fades in half the labels' time and is then taken off the stage.
		scene.menuButton.addAction(Actions.sequence(
				Actions.fadeOut(duration
						/2),
				Actions.removeActor()));
	}

}
