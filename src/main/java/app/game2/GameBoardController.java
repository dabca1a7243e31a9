/*
 * Drives the visible state of a PlayScene's board: it aliases the board's cells as tiles, keeps
 * pending-mode flags, a source cell and two picked cells, and runs scene2d actions on cells and on
 * the board's two cursor pieces. resolveSwap orders the two cursor pieces, puts each over its
 * element-panel slot, then flies them along Bezier curves to a start column just past the level's
 * last row. clearSelection undoes the pulse and scale on the source and picked cells, and
 * clearSelectionAndReset adds ending land mode, advancing empty cells and stepping the tutorial.
 * The short methods at the end are the scene's entry points and delegate to the ones above or
 * reset fields.
 */
package app.game2;

import app.game.BezierAction;
import app.game.GameCore;
import app.game.ClearAlphaAction;
import app.game.SvgColors;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GameBoardController {

	public final PlayScene owner;
	public final Playfield boardNode;
	public final GameCell[] tiles;

	/**
	 * Pending-mode flags read by isBusy; landMode is cleared by clearSelectionAndReset.
	 */
	public boolean landMode;
	public boolean airMode;
	public boolean waterMode;
	public boolean fireMode;
	public boolean earthMode;
	public boolean goldMode;
	public boolean fusionMode;

	/**
	 * Index of the source cell, or -1 for none after construction or resetPicks.
	 */
	public int sourceCell;
	public static final int NONE = 0;
	/**
	 * The two picked cell indices; construction leaves both 0, and resetPicks sets them to -1,
	 * which clearSelection skips.
	 */
	public final int[] picked;

	public int moveCount;

	/**
	 * Clearing actions first stops any running flight, then each cursor piece glides back to its
	 * stored position in 0.15 s at full scale.
	 */
	public void animateSelectedTiles() {
		for (int i = 0; i < 2; ++i) {
			boardNode.cursor[i].clearActions();
			boardNode.cursor[i].setScale(1.0F);
			boardNode.cursor[i].addAction(Actions.moveTo(boardNode.cursor[i].position.x, boardNode.cursor[i].position.y, 0.15F));
		}
		((SoundManager) GameRoot.Holder.instance.audio).playMoveSound();
	}

	public void resolveSwap() {
		// Each value is taken relative to the level's spawn value for its kind, so the ordering
		// below compares offsets, not raw values.
		final int firstSpawn = owner.spawnValue(owner.level, this.boardNode.cursor[0].kind);
		final int secondSpawn = owner.spawnValue(owner.level, this.boardNode.cursor[1].kind);

		// decide whether the two cursor pieces have to trade places
		boolean swap = (this.boardNode.cursor[0].kind == 1 || this.boardNode.cursor[0].kind == 3 || this.boardNode.cursor[0].kind == 5)
				&& (this.boardNode.cursor[1].kind == 1 || this.boardNode.cursor[1].kind == 3 || this.boardNode.cursor[1].kind == 5)
				&& (this.boardNode.cursor[0].value - firstSpawn) > (this.boardNode.cursor[1].value - secondSpawn);

		// The same ordering for kinds 2, 4 and 10: with values 7 and 5 and spawns 2 and 2, 5 > 3,
		// so the pieces trade and the smaller offset ends in slot 0.
		if ((this.boardNode.cursor[0].kind == 2 || this.boardNode.cursor[0].kind == 4 || this.boardNode.cursor[0].kind == 10)
				&& (this.boardNode.cursor[1].kind == 2 || this.boardNode.cursor[1].kind == 4 || this.boardNode.cursor[1].kind == 10)
				&& (this.boardNode.cursor[0].value - firstSpawn) > (this.boardNode.cursor[1].value - secondSpawn)) {
			swap = true;
		}

		// A kind 2, 4 or 10 piece in slot 0 always trades with a kind 1, 3 or 5 piece in slot 1,
		// whatever the values.
		if ((this.boardNode.cursor[0].kind == 2 || this.boardNode.cursor[0].kind == 4 || this.boardNode.cursor[0].kind == 10)
				&& (this.boardNode.cursor[1].kind == 1 || this.boardNode.cursor[1].kind == 3 || this.boardNode.cursor[1].kind == 5)) {
			swap = true;
		}

		// Only kind and value move; the actors stay in their slots, so both get fresh positions
		// below.
		if (swap) {
			int tempState = this.boardNode.cursor[0].kind;
			int tempOrder = this.boardNode.cursor[0].value;
			this.boardNode.cursor[0].kind = this.boardNode.cursor[1].kind;
			this.boardNode.cursor[0].value = this.boardNode.cursor[1].value;
			this.boardNode.cursor[1].kind = tempState;
			this.boardNode.cursor[1].value = tempOrder;
		}

		for (int i = 0; i < 2; ++i) {
			int state = this.boardNode.cursor[i].kind;
			int order = this.boardNode.cursor[i].value;
			// The state must have an entry in elementTypeIndex, or unboxing the missing value
			// throws.
			ElementPanel panel = owner.elementPanels.panels[PlayScene.elementTypeIndex.get(state).intValue()];
			// If no panel slot holds the order, center stays at (0,0) and goes into the conversion
			// below unchanged.
			Vector2 center = new Vector2();
			// find the panel slot holding this order and take its center
			for (int j = 0; j < panel.tiles.length; ++j) {
				ElementPanel.PieceTile slot = panel.tiles[j];
				if (slot.value != order) continue;
				center = new Vector2(slot.width / 2.0F + slot.x, slot.height / 2.0F);
				panel.group.localToStageCoordinates(center);
				break;
			}
			owner.board.parentToLocalCoordinates(center);
			// Places the piece half a cell left of the slot center and a full cell below it.
			this.boardNode.cursor[i].setPosition(center.x - PlayfieldLayout.cellSize / 2, center.y - PlayfieldLayout.cellSize / 1);
			// Middle pair of columns: 6 columns give 3 - 1 + i, so columns 2 and 3, and 5 columns
			// give 2 - 0 + i, also 2 and 3.
			this.boardNode.cursor[i].gridPos.x = GameRoot.Holder.instance.levelTable.levels[owner.level].columns / 2 - (1 - GameRoot.Holder.instance.levelTable.levels[owner.level].columns % 2) + i;
			// Row index equal to rows is one past the last row of the level.
			this.boardNode.cursor[i].gridPos.y = GameRoot.Holder.instance.levelTable.levels[owner.level].rows;
			// Target x comes from that column's cell in row 0, because cells are stored six per
			// row.
			this.boardNode.cursor[i].position.x = tiles[this.boardNode.cursor[i].gridPos.x].position.x;
			// Uses column 0 of row gridPos.y, so rows must stay at most 9 to index within the 60
			// cells.
			this.boardNode.cursor[i].position.y = tiles[this.boardNode.cursor[i].gridPos.y * 6].position.y;
			this.boardNode.cursor[i].advance();
		}

		// Each piece flies a quadratic Bezier in 0.3 s: it starts half a cell above its current
		// point, bends through a point half a cell up and half a cell left (piece 0) or right
		// (piece 1) of the target, and ends on the target while its scale goes to 1.
		for (int i = 0; i < 2; ++i) {
			Vector2[] bezierPoints = new Vector2[3];
			bezierPoints[0] = new Vector2(this.boardNode.cursor[i].x, this.boardNode.cursor[i].y + PlayfieldLayout.cellSize / 2);
			if (i == 0) {
				bezierPoints[1] = new Vector2(this.boardNode.cursor[i].position.x - PlayfieldLayout.cellSize / 2, this.boardNode.cursor[i].position.y + PlayfieldLayout.cellSize / 2);
			} else {
				bezierPoints[1] = new Vector2(this.boardNode.cursor[i].position.x + PlayfieldLayout.cellSize / 2, this.boardNode.cursor[i].position.y + PlayfieldLayout.cellSize / 2);
			}
			bezierPoints[2] = new Vector2(this.boardNode.cursor[i].position.x, this.boardNode.cursor[i].position.y);
			// The starting scale is the panel tile size over the cell size, times 1.5/2.4 and
			// divided by the play scale; the scaleTo below brings it to 1.
			this.boardNode.cursor[i].setScale(owner.elementPanels.tileSize / 2.4F / PlayfieldLayout.cellSize * 1.5F / owner.playScale);
			this.boardNode.cursor[i].setPosition(bezierPoints[0].x, bezierPoints[0].y);
			this.boardNode.cursor[i].applyAlpha(1.0F);

			Vector2[] adjustedPoints = new Vector2[3];
			adjustedPoints[0] = new Vector2(bezierPoints[0].x, bezierPoints[0].y);
			adjustedPoints[1] = new Vector2(bezierPoints[1].x, bezierPoints[1].y);
			adjustedPoints[2] = new Vector2(bezierPoints[2].x, bezierPoints[2].y);

			Bezier curve = new Bezier(adjustedPoints);
			// Actions.action takes a BezierAction from the pool, so curve, duration and
			// interpolation are all set before it is added.
			BezierAction moveAction = (BezierAction) Actions.action(BezierAction.class);
			moveAction.curve = curve;
			moveAction.duration = 0.3F;
			moveAction.interpolation = Interpolation.linear;
			this.boardNode.cursor[i].addAction(Actions.parallel(moveAction, Actions.scaleTo(1.0F, 1.0F, 0.3F)));
		}

		owner.elementPanels.highlightMatches();
	}

	/**
	 * Land mode ends first, and then the selection is undone before empty cells advance, the
	 * cancel sound plays, the panels rest and the sun resets.
	 */
	public void clearSelectionAndReset() {
		landMode = false;
		clearSelection();
		dropEmptyTiles();
		((SoundManager) GameRoot.Holder.instance.audio).playCancelSound();
		owner.elementPanels.restPanels();
		owner.resetSun();
		// The tutorial steps on only after the land step has been shown and before the
		// first-element step has been.
		if (owner.tutorial.shownSteps.get("element_land") && !owner.tutorial.shownSteps.get("first_element")) {
			owner.tutorialTicks++;
			owner.showNextTutorial();
		}
	}

	/**
	 * Acts on the first kind-20 cell only and then stops; with none, nothing happens. false starts
	 * an endless wobble of that cell, and true stops it and adds a gold hand image to the stage
	 * root.
	 */
	public void showTutorialHand(boolean show) {
		for (int i = 0; i < 60; ++i) {
			if (tiles[i].kind != 20) continue;

			if (!show) {
				// Wobble cycle: -10°, 0°, 10°, 0°, each in 0.3 s, then a 0.2 s pause.
				tiles[i].addAction(Actions.forever(Actions.sequence(
						Actions.rotateTo(-10.0F, 0.3F, Interpolation.sine),
						Actions.rotateTo(0.0F, 0.3F, Interpolation.sine),
						Actions.rotateTo(10.0F, 0.3F, Interpolation.sine),
						Actions.rotateTo(0.0F, 0.3F, Interpolation.sine),
						Actions.delay(0.2F)
				)));
			} else {
				tiles[i].setRotation(0.0F);
				tiles[i].clearActions();
				ElementBar effects = owner.elementBar;
				Actor region = effects.panel;
				// The hand is a fifth of the element bar panel's width, and pos is the panel's
				// origin in stage coordinates.
				float size = region.width / 5.0F;
				Vector2 pos = new Vector2();
				region.localToStageCoordinates(pos);
				effects.tutorialHand = new Image(((GameResources) GameRoot.Holder.instance.resources).regions.getRegion("tutorialhand", -1));
				effects.tutorialHand.setSize(size, size);
				effects.tutorialHand.color.set(SvgColors.gold);
				// The hand starts fully transparent, and the fade-ins below reveal it.
				effects.tutorialHand.color.a = 0.0F;
				effects.tutorialHand.touchable = 2;
				effects.host.stage.root.addActor(effects.tutorialHand);

				// Each outer round moves the hand one hand-size below the panel origin and then
				// three times clears alpha, fades in, bobs down and up by the margin four times,
				// fades out and shifts right one hand-size; the round ends with the remove action.
				effects.tutorialHand.addAction(Actions.repeat(3,
						Actions.sequence(Actions.moveTo(pos.x, pos.y - size),
								Actions.repeat(3, Actions.sequence(
										(ClearAlphaAction) Actions.action(ClearAlphaAction.class),
										Actions.fadeIn(0.5F),
										Actions.repeat(4, Actions.sequence(
												Actions.moveBy(0.0F, -GameCore.margin, 0.2F),
												Actions.moveBy(0.0F, GameCore.margin, 0.2F)
										)),
										Actions.fadeOut(0.3F),
										Actions.moveBy(size, 0.0F, 0.0F, null)
								)),
								(RemoveActorAction) Actions.action(RemoveActorAction.class))));
			}
			// Only the first kind-20 cell is handled.
			break;
		}
	}

	/**
	 * Animates the cells in columns colStart..colEnd-1 and rows rowStart..rowEnd-1, each starting
	 * a little later than the one before.
	 */
	public void animateTileIntro(float delay, int colStart, int colEnd, int rowStart, int rowEnd) {
		float step = 0.0F;

		// progress uses colEnd before widening: with delay 0.6 and colEnd 3 it is 0.2, so cells
		// wait 0.8, 1.0, 1.2 s and so on, since step grows before use.
		float progress = delay / colEnd;

		// Equal bounds are widened to select a single column or row.
		if (colStart == colEnd) ++colEnd;
		if (rowStart == rowEnd) ++rowEnd;

		// cells are stored row by row, six per row
		for (int j = rowStart; j < rowEnd; ++j) {
			for (int i = colStart; i < colEnd; ++i) {
				int index = j * 6 + i;
				step = step + progress;
				// Each cell is reset to a white circle at scale 0.2 with no shadow, then set to
				// alpha 0 so it stays hidden until its delay ends.
				this.tiles[index].setScale(0.2F);
				this.tiles[index].setColor(1.0f, 1.0f, 1.0f, 1.0f);
				this.tiles[index].mainSprite.setDrawable(((GameResources) GameRoot.Holder.instance.resources).regions.getRegion("circle", -1));
				tiles[index].mainSprite.color.set(Color.WHITE);
				tiles[index].shadowSprite.visible = false;
				tiles[index].visible = true;
				tiles[index].resetPosition();
				tiles[index].setColor(1.0F, 1.0F, 1.0F, 0.0F);
				// With delay 0.6 the spin takes 0.4 s, which the 0.2 s fade-in plus a 0.2 s
				// fade-out match, and the growth to scale 1 takes 0.5 s.
				float fadeDuration = delay / 1.5F;
				AlphaAction fade = (AlphaAction) Actions.action(AlphaAction.class);
				// This pooled AlphaAction fades the circle back out to 0 after the fade-in.
				fade.end = 0.0F;
				fade.duration = fadeDuration - 0.2F;
				fade.interpolation = Interpolation.pow2In;
				this.tiles[index].addAction(Actions.sequence(
						Actions.delay(delay + step),
						Actions.parallel(
								Actions.sequence(Actions.fadeIn(0.2F), fade),
								Actions.rotateTo(360.0F, fadeDuration),
								Actions.scaleTo(1.0F, 1.0F, delay / 1.2F)
						)));
			}
		}
	}

	public final void showMatchEffect(int elementType, int tileIndex) {
		PlayScene scene = this.owner;

		// The tint is the element colour at half its RGB with full alpha; the background drops to
		// half alpha over 0.5 s.
		Color color = new Color(PlayScene.elementColors.get(elementType).r / 2.0F,
		                        PlayScene.elementColors.get(elementType).g / 2.0F,
		                        PlayScene.elementColors.get(elementType).b / 2.0F, 1.0F);

		GameScreen.setTintColor(color, 0.5F);
		scene.background.addAction(Actions.alpha(0.5F, 0.5F));

		// scene2d clamps this z-index to the last child, so the cell draws above its siblings.
		this.tiles[tileIndex].setZIndex(Integer.MAX_VALUE);

		// The pulse between 1.0 and 1.2 repeats every 0.6 s until the cell's actions are cleared,
		// as clearSelection does for the source and picked cells.
		this.tiles[tileIndex].addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.2F, 1.2F, 0.3F), Actions.scaleTo(1.0F, 1.0F, 0.3F))));
		this.boardNode.setHighlight(true);
	}

	/**
	 * landMode counts only when swapCheck is true. Any other pending flag always means busy.
	 */
	public boolean isBusy(boolean swapCheck) {
		return (swapCheck && landMode) || airMode || waterMode
				|| fireMode || earthMode || goldMode || fusionMode;
	}

	/**
	 * sourceCell must be a valid cell index. Entries of -1 in picked are skipped.
	 */
	public final void clearSelection() {
		this.boardNode.setHighlight(false);
		owner.resetSun();

		// Stops the source cell's pulse from showMatchEffect and restores its scale.
		tiles[sourceCell].clearActions();
		tiles[sourceCell].setScale(1.0F);

		if (picked[0] != -1) {
			tiles[picked[0]].clearActions();
			tiles[picked[0]].setScale(1.0F);
		}
		if (picked[1] != -1) {
			tiles[picked[1]].clearActions();
			tiles[picked[1]].setScale(1.0F);
		}
	}

	/**
	 * Calls advance on each of the 60 cells whose kind is 0.
	 */
	public final void dropEmptyTiles() {
		for (int i = 0; i < 60; i++) {
			if (this.tiles[i].kind == 0) {
				this.tiles[i].advance();
			}
		}
	}

	public GameBoardController(PlayScene scene) {
		this.owner = scene;
		this.landMode = false;
		this.airMode = false;
		this.waterMode = false;
		this.fireMode = false;
		this.earthMode = false;
		this.goldMode = false;
		this.fusionMode = false;
		this.sourceCell = -1;
		this.picked = new int[2];
		this.moveCount = 0;
		// owner.board must already exist, because the tiles alias its cells.
		this.boardNode = owner.board;
		// Same array as the board's cells, so writes through either are seen by both.
		this.tiles = this.boardNode.cells;
	}

	// ======================== NAMES USED BY THE SCENE ========================

	/** Tapping the land source again ends land mode. */
	public void confirmLand() {
		clearSelectionAndReset();
	}

	/**
	 * Passes the flag straight on: true places the hand, and false starts the kind-20 cell
	 * wobbling.
	 */
	public void showLandHint(boolean show) {
		showTutorialHand(show);
	}

	public void growArea(float delay, int colStart, int colEnd, int rowStart, int rowEnd) {
		animateTileIntro(delay, colStart, colEnd, rowStart, rowEnd);
	}

	/** Brings the cursor pieces in from their element panels. */
	public void showCursor() {
		resolveSwap();
	}

	/** Opens a power: the source cell is lifted and starts to pulse, and the board is tinted. */
	public void openPower(int type, int cell) {
		showMatchEffect(type, cell);
	}

	/** Closes a power: the tint goes back to the board's own. */
	public void closePower() {
		// Only the sun is reset; the cell pulse and the board highlight stay until clearSelection
		// or clearMarks.
		owner.resetSun();
	}

	/** Clears the marks of the board: no cell bounces. */
	public void clearMarks() {
		// Every mark is cleared, then the board highlight is turned off.
		java.util.Arrays.fill(boardNode.marked, false);
		boardNode.setHighlight(false);
	}

	/** Removes the tutorial hand, if one is shown. */
	public void clearHints() {
		ElementBar effects = owner.elementBar;
		// Nulling the field makes a second call do nothing.
		if (effects.tutorialHand != null) {
			effects.tutorialHand.remove();
			effects.tutorialHand = null;
		}
	}

	/** Starts a new level with no source or pick left over and no moves counted. */
	public void resetPicks() {
		// BoardStepTask calls this after the panels refresh.
		sourceCell = -1;
		java.util.Arrays.fill(picked, -1);
		moveCount = 0;
	}

	/** The element bar's back button ends land mode like a second tap on the source. */
	public void back() {
		// Does nothing outside land mode.
		if (landMode) {
			clearSelectionAndReset();
		}
	}
}
