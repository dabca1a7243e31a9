package app.game2;

import app.game.GameCore;
import app.game.GamePrefs;
import app.game.MusicPlayer;
import app.game.SvgColors;
import com.badlogic.gdx.Gdx;
import java.util.Arrays;
import java.util.Random;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import strings.StringBuilders;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.graphics.Color;

final public class Playfield extends Group {
	
	/** Game scene reference. */
	final public PlayScene game;
	
	final public Vector2 touchStart = new Vector2(-1, -1);
	
	
	/** Grid cell size in screen space. */
	final public Vector2 swipeThreshold;
	
	final public GameCell[] cursor;  // Current moving piece (2 cells)
	final public GameCell[] cells;  // Placed board cells (60 = 6x10)
	
	/** Index of hovered cell, or -1. */
	public int selectedCell = -1;
	
	/** Hint candidates (next pieces). */
	final public Playfield.Candidate[] hints;
	
	
	/* Whether these element types take part in merge checks */
	public boolean allowFire;
	public boolean allowFlower;
	public boolean allowEarth;
	public boolean allowElement;
	
	/* Merge detection scratch buffers */
	final public boolean[] marked;   // Cells of the group found by the last flood fill
	final public boolean[] visited;  // Cells already checked
	
	/* State flags */
	public boolean gateCounted = true;
	public boolean rotatedDuringTouch = false;
	public boolean droppedDuringTouch = false;
	
	
	/** Constructor. */
	public Playfield(PlayScene game) {
		this.game = game;
		var screen = (AndroidGraphics) Gdx.graphics;
		
		// Calculate cell size
		float cellWidth = screen.ppcX / 1.4F;
		float cellHeight = screen.ppcY / 1.2F;
		// A measured size below 10 falls back to a fraction of the screen width.
		if (cellWidth < 10) cellWidth = GameCore.screenWidth / 24.0F;
		if (cellHeight < 10) cellHeight = GameCore.screenWidth / 20.0F;
		
		swipeThreshold = new Vector2(cellWidth, cellHeight);
		
		cells = new GameCell[60];
		cursor = new GameCell[2];
		hints = new Playfield.Candidate[2];
		marked = new boolean[60];
		visited = new boolean[60];
		
		setBounds(0.0F, GameApp.Holder.instance.getTopMargin() + GameCore.insetBottom, 6.0F * PlayfieldLayout.cellSize, PlayfieldLayout.cellSize * 10.0F);
		setOrigin(4);
		touchable = 2;
		game.stage.root.addActor(this);
		
		// Create 10x6 board grid
		for (int row = 0; row < 10; row++) {
			for (int column = 0; column < 6; column++) {
				// Index = row * 6 + column. Row 0 is at the bottom, since y grows with the row and
				// pieces fall toward lower indices.
				int cellIndex = row * 6 + column;
				float layoutScale = PlayfieldLayout.cellSize;
				
				cells[cellIndex] = new GameCell();
				// touchArea holds the grid column in o and the row in p.
				cells[cellIndex].gridPos.x = column;
				cells[cellIndex].gridPos.y = row;
				cells[cellIndex].position.x = column * layoutScale;
				cells[cellIndex].position.y = layoutScale * row;
				cells[cellIndex].value = 0;
				cells[cellIndex].kind = 0;
				cells[cellIndex].visible = true;
				cells[cellIndex].name = String.valueOf(cellIndex);
				cells[cellIndex].setCellSize(PlayfieldLayout.cellSize);
				cells[cellIndex].resetPosition();
				cells[cellIndex].advance();
				addActor(cells[cellIndex]);
			}
		}
		
		// Initialize hints and cursor pieces
		for (int i = 0; i < 2; i++) {
			hints[i] = new Playfield.Candidate();
			cursor[i] = new GameCell();
			cursor[i].kind = 0;
			cursor[i].advance();
			cursor[i].visible = true;
			cursor[i].setCellSize(PlayfieldLayout.cellSize);
		}
		
		addActor(cursor[0]);
		addActor(cursor[1]);
	}
	
	/** Converts screen coordinates to a cell index, or -1 when outside the board. */
	public final int cellAt(int screenX, int screenY) {
		var viewport = game.stage.viewport;
		viewport.tmp.set(screenX, screenY, 1.0F);
		var camera = viewport.camera;
		var tmp = viewport.tmp;
		float screenLeft = viewport.screenX;
		float screenBottom = viewport.screenY;
		float screenWidth = viewport.screenWidth;
		float screenHeight = viewport.screenHeight;
		
		// Unproject into world coordinates
		float x = tmp.x - screenLeft;
		float y = ((AndroidGraphics) Gdx.graphics).height - tmp.y - screenBottom;
		tmp.x = x * 2.0F / screenWidth - 1.0F;
		tmp.y = y * 2.0F / screenHeight - 1.0F;
		tmp.z = tmp.z * 2.0F - 1.0F;
		tmp.prj(camera.invProjectionView);
		
		var local = new Vector2(viewport.tmp.x, viewport.tmp.y);
		parentToLocalCoordinates(local);
		float layoutScale = PlayfieldLayout.cellSize;
		int col = (int) Math.floor(local.x / layoutScale);
		int row = (int) Math.floor(local.y / layoutScale);
		int index = row * 6 + col;
		if (col >= 0 && row >= 0 && col < 6 && row < 10) {
			return index;
		}
		return -1;
	}
	
	/** Count non-empty cells. */
	public int countFilled() {
		// States of 0 or below are not counted as filled.
		int count = 0;
		for (int i = 0; i < 60; i++) {
			if (cells[i].kind > 0) count++;
		}
		return count;
	}
	
	/** Convert cell coordinates to screen position. */
	public Vector2 cellPosition(int cellIndex, float fx, float fy) {
		float szx = fx * PlayfieldLayout.cellSize;
		float szy = fy * PlayfieldLayout.cellSize;
		var p = new Vector2(szx, szy);
		cells[cellIndex].localToStageCoordinates(p);
		return p;
	}
	
	/** Chooses the next type/value pair to spawn, avoiding the given previous pair. */
	public final int[] chooseSpawn(int previousKind, int previousValue) {
		var value = -1;
		var kind = -1;
		var i = game.level;
		float filled = countFilled();
		var levels = GameRoot.Holder.instance.levelTable.levels;
		
		// When the board is nearly full, spawn a value that is still missing for an element
		if (filled > levels[i].rows * levels[i].columns - levels[i].columns * 2.0F) {
			// The board counts as nearly full when more cells are filled than rows*columns minus
			// two rows. For example, with a 10x6 tier, the limit is 60 - 12 = 48.
			int depth = levels[i].fusionSize;
			var counts = new boolean[depth];
			
			for (int j = 0; j < game.elementBar.elementButtons.length; j++) {
				if (game.elementBar.elementButtons[j].collected) {
					continue;
				}
				
				// Calculate base value for this element
				int baseValue = game.spawnValue(i, PlayScene.elementIds[j]);
				Arrays.fill(counts, false);
				
				int count = 0;
				// Count the distinct values of this element on the board
				for (int k = 0; k < 60; k++) {
					// counts marks which offsets from the element's spawn base are present. An
					// element still missing an offset gets that value.
					if (cells[k].kind == PlayScene.elementIds[j]) {
						int diff = cells[k].value - baseValue;
						if (diff >= 0 && !counts[diff]) {
							count++;
							counts[diff] = true;
						}
					}
				}
				
				if (count < GameRoot.Holder.instance.levelTable.levels[i].fusionSize) {
					kind = PlayScene.elementIds[j];
					
					// Find which value is missing
					for (int k = 0; k < depth; k++) {
						if (!counts[k]) {
							value = k + baseValue;
							break;
						}
					}
				}
				
				if (value != -1) {
					// Don't repeat the previous pair
					if (previousKind == kind && previousValue == value) {
						value = -1;
					}
					
					// Don't spawn a pair currently on the cursor
					for (int k = 0; k < 2; k++) {
						if (value != -1 && kind == cursor[k].kind && value == cursor[k].value) {
							value = -1;
							break;
						}
					}
					
					if (value != -1) {
						break;
					}
				}
			}
		}
		
		var r = new Random();
		int tutorialKind = 3;
		int resultKind = 10;
		
		// Generate a random type if nothing was chosen above
		if (value == -1) {
			// Each unlock widens the random range, and each band maps to a type. 0-299 gives 1,
			// 300-399 gives 2, 400-499 gives 3, 500-549 gives 10, 550-649 gives 4 and 650+ gives
			// 5. For example, with all three unlocks (750), type 1 has 300/750 = 40%.
			int maxRand = 500;
			
			var val = GameRoot.Holder.instance.levelTable.levelByName.get("first_flower".toLowerCase());
			if (i >= val) {
				maxRand += 50;
			}
			
			val = GameRoot.Holder.instance.levelTable.levelByName.get("fire_start".toLowerCase());
			if (i >= val) {
				maxRand += 100;
			}
			
			val = GameRoot.Holder.instance.levelTable.levelByName.get("earth_start".toLowerCase());
			if (i >= val) {
				maxRand += 100;
			}
			
			double rand = r.nextInt(maxRand);
			if (rand >= 650) {
				kind = 5;
			} else if (rand >= 550) {
				kind = 4;
			} else if (rand >= 500) {
				kind = 10;
			} else if (rand >= 400) {
				kind = 3;
			} else if (rand >= 300) {
				kind = 2;
			} else {
				kind = 1;
			}
		}
		
		// Number of values available for this type
		int valueRange = Math.min(GameRoot.Holder.instance.levelTable.levels[i].fusionSize, GameRoot.Holder.instance.levelTable.levels[i].animalCount(kind));
		
		// Calculate spawn value
		if (value == -1) {
			// The value is the type's spawn base plus a random offset below min(depth,
			// getIndex(type)).
			value = game.spawnValue(i, kind) + r.nextInt(valueRange);
		}
		
		// Avoid respawning the previous value if possible
		if (kind == previousKind && GameRoot.Holder.instance.levelTable.levels[i].animalCount(kind) > 1) {
			// This redraws until the value differs from the previous pair. It applies only when
			// the type matches and getIndex reports more than one value.
			while (value == previousValue) {
				int num = game.spawnValue(i, kind);
				value = r.nextInt(valueRange) + num;
			}
		}
		
		// Tutorial-specific pieces (first level only)
		if (i == 0) {
			if (!game.tutorial.shownSteps.get("fusion_vote")) {
				int num = game.spawnValue(i, 1);
				value = r.nextInt(valueRange) + num;
				tutorialKind = 1;
			} else if (!game.elementBar.elementButtons[1].collected) {
				int num = game.spawnValue(i, 2);
				value = r.nextInt(valueRange) + num;
				tutorialKind = 2;
			} else if (!game.elementBar.elementButtons[2].collected) {
				int num = game.spawnValue(i, 3);
				value = r.nextInt(valueRange) + num;
			} else {
				tutorialKind = kind;
			}
		} else {
			tutorialKind = kind;
		}
		
		// First flower of its level
		if (i == GameRoot.Holder.instance.levelTable.levelByName.get("first_flower".toLowerCase()).intValue() && !game.tutorial.shownSteps.get("first_flower")) {
			// On the first-flower level, until its tutorial flag is set, the result type is 10
			// whatever was chosen above.
			int num = game.spawnValue(i, 10);
			value = r.nextInt(valueRange) + num;
		} else {
			resultKind = tutorialKind;
		}
		
		return new int[] {resultKind, value};
	}
	
	/** Fills empty hint slots and moves hints into empty cursor cells. */
	public void chooseNewPieces() {
		var series = new int[2][2];
		
		// Generate two new candidates
		if (hints[0].value == -1) {
			series[0] = chooseSpawn(-1, -1);
			// The second pick passes the first pair so both candidates avoid repeating it.
			series[1] = chooseSpawn(series[0][0], series[0][1]);
		}
		
		// Assign to hint slots (lower type ID goes to slot 0)
		for (int i = 0; i < 2; i++) {
			if (hints[i].value == -1) {
				var idx = i;
				
				// The candidate with the lower type id always goes to slot 0.
				if (series[0][0] > series[1][0]) {
					idx = 1 - i;
				}
				
				hints[i].kind = series[idx][0];
				hints[i].value = series[idx][1];
			}
			
			// Copy hint to cursor if cursor is empty
			if (cursor[i].value == -1) {
				cursor[i].kind = hints[i].kind;
				cursor[i].value = hints[i].value;
				hints[i].value = -1;
			}
		}
		
		// Recursively fill missing hints
		if (hints[0].value == -1) {
			// After the hints move into the cursor, hint 0 is empty, so one more call refills both
			// hints. The cursor is now full, so the recursion stops there.
			chooseNewPieces();
		}
	}
	
	// ======================== GRAVITY & BOARD LOGIC ========================
	
	/** Apply gravity: drop floating pieces down, then continue with the gates and merge check. */
	public void dropPieces() {
		game.controller.moveCount = 0;
		float maxDropTime = 0.0F;
		
		// Animate pieces falling down
		for (int col = 6; col < cells.length; col++) {
			// Skip empty cells and gates
			if (cells[col].kind == 0 || cells[col].kind == 30) {
				continue;
			}
			
			// Ascending index order handles lower rows first, so the cells below are already
			// settled when an upper piece looks for space. A whole column compacts in one pass.
			var dropRow = -1;       // Where to drop
			
			// Find lowest empty cell below
			for (int checkCol = col - 6; checkCol >= 0 && cells[checkCol].kind <= 0; checkCol -= 6) {
				// States of 0 or below count as empty. The search walks down one row (6 indices)
				// at a time and stops at the first occupied cell.
				dropRow = checkCol;
			}
			
			// If found empty space below, animate drop
			if (dropRow != -1) {
				GameBoardController t = game.controller;
				// The fall time is 0.2 s spread over the tier's rows, per row fallen, plus 0.05 s.
				// For example, with 10 rows and a 3-row fall, the time is 0.02 * 3 + 0.05 = 0.11
				// s.
				float baseDropTime = 0.2F / GameRoot.Holder.instance.levelTable.levels[t.owner.level].rows;
				var tiles = t.tiles;
				float animTime = baseDropTime * (tiles[col].gridPos.y - tiles[dropRow].gridPos.y) + 0.05F;
				
				// Move piece down
				tiles[dropRow].setPosition(tiles[col].position.x, tiles[col].position.y);
				tiles[dropRow].value = tiles[col].value;
				tiles[dropRow].kind = tiles[col].kind;
				tiles[dropRow].advance();
				tiles[dropRow].applyAlpha(1.0F);
				tiles[dropRow].setRotation(0.0F);
				
				// Clear source cell
				tiles[col].reset();
				tiles[col].advance();
				
				// Animate fall
				tiles[dropRow].addAction(Actions.parallel(Actions.moveTo(tiles[dropRow].position.x, tiles[dropRow].position.y, animTime, Interpolation.sine), Actions.delay(animTime / 1.5F, Actions.run(new FallSoundTask(t)))));
				
				// Track longest animation
				if (animTime > maxDropTime) {
					maxDropTime = animTime;
				}
			}
		}
		
		// Schedule next gate/merge check
		game.stage.root.addAction(Actions.sequence(Actions.delay(maxDropTime + 0.01F), Actions.run(new Runnable() {
			@Override
			public void run() {
				// This runs 0.01 s after the longest fall, so the gate and merge checks see the
				// final positions.
				PlayScene scene = game;
				var gateChanged = false;
				
				// Level won - advance level
				if (scene.state == 4) {
					scene.inputActive = false;
					DialogBox h = (DialogBox) ((GameRoot) scene.app).dialog;
					h.showTimedMessage(StringBuilders.startWith("LEVEL ").append(scene.level + 1).toString(), 0.0F, 1.0F, 1.8F, false);
					scene.elementPanels.refresh();
					
					scene.stage.root.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(new NextLevelStartTask(scene))));
					return;
				}
				
				// Count down the first gate
				if (!gateCounted) {
					// At most one gate counts down per settled turn, and only after a turn that
					// ended without a fusion.
					gateCounted = true;
					
					for (int j = 0; j < 60; j++) {
						if (cells[j].kind == 30) {
							var c = cells[j];
							
							if (c.kind == 30) {
								// A gate whose count passes 4 is removed with a flip animation.
								// Below that, only its display advances.
								if (++c.value > 4) {
									c.reset();
									c.shadowSprite.addAction(Actions.sequence(Actions.color(SvgColors.red, 0.3F), Actions.fadeOut(0.3F)));
									c.addAction(Actions.sequence(Actions.rotateBy(180.0F, 0.3F, Interpolation.pow2In), Actions.run(new HideCellPictureTask(c)), Actions.parallel(Actions.fadeIn(0.3F), Actions.rotateBy(90.0F, 0.3F, Interpolation.pow2Out), Actions.scaleTo(0.0F, 0.0F, 0.3F)), Actions.run(new GateRemovedTask(c))));
								} else {
									c.flip(0.6F, false);
								}
								
								// When the gate's value reads -1 after the update, pieces may now
								// fall through, so the board drops again after the 0.6 s animation
								// instead of checking merges.
								if (c.value == -1) {
									gateChanged = true;
								}
							}
							break; // Only process first gate
						}
					}
				}
				
				// Check for merges, or wait for the gate and drop again
				if (!gateChanged) {
					checkMerges();
				} else {
					scheduleNext(0.6F);
				}
			}
		})));
	}
	
	/** Schedule next gravity check. */
	public void scheduleNext(float delay) {
		game.stage.root.addAction(Actions.delay(delay, Actions.run(new Runnable() {
			@Override
			public void run() {
				dropPieces();
			}
		})));
	}
	
	// ======================== MERGE DETECTION ========================
	
	/** Looks for a fusion; otherwise checks for game over and continues with the next pieces. */
	public void checkMerges() {
		// The visited array is shared by every element type, so a cell the flood fill has reached
		// once is never a starting cell again in this pass. The marked array is cleared for each
		// new group.
		Arrays.fill(visited, false);
		
		for (int type : PlayScene.elementIds) {
			if ((type != 4 || allowFire) && (type != 10 || allowFlower) && (type != 5 || allowEarth) && (type != 20 || allowElement)) {
				int depth = GameRoot.Holder.instance.levelTable.levels[game.level].fusionSize;
				
				for (int i = 0; i < cells.length; i++) {
					if (cells[i].kind != type || visited[i]) {
						continue;
					}
					
					Arrays.fill(marked, false);
					// A connected group smaller than the tier's depth cannot fuse. For example,
					// with depth 4, a group of three cells is skipped.
					if (floodFill(type, cells[i].gridPos.x, cells[i].gridPos.y) < depth) {
						continue;
					}
					
					// Type 10 fuses on group size alone. Every other type must also contain one of
					// the tier's shapes.
					if (type == 10) {
						highlightMerge();
						return;
					}
					
					// The group must contain a shape whose cells all hold different values
					int shapeSet = depth - 3;
					// The shape tables are indexed by depth - 3, so depth 3 uses set 0 and depth 5
					// uses set 2.
					int shapeCount = GameRoot.Holder.instance.levelTable.shapeMasks[shapeSet].length;
					boolean shapeFound = false;
					
					// This tries every cell of the group as the anchor for every shape. The first
					// complete match ends the search.
					search:
					for (int start = 0; start < 60; start++) {
						if (!marked[start]) {
							continue;
						}
						
						for (int s = 0; s < shapeCount; s++) {
							int[][][] shapes = GameRoot.Holder.instance.levelTable.shapeBounds;
							int offsetX = shapes[shapeSet][s][0];
							int width = shapes[shapeSet][s][1];
							int height = shapes[shapeSet][s][2];
							int[] values = new int[depth];
							int matched = 0;
							boolean complete = false;
							
							shape:
							for (int row = 0; row < height; row++) {
								for (int col = 0; col < width; col++) {
									if (GameRoot.Holder.instance.levelTable.shapeMasks[shapeSet][s][row * width + col] == 0) {
										continue;
									}
									
									// The bottom pattern row sits on the anchor's row, and offsetX
									// shifts the pattern left. For example, with an anchor at
									// (2,1), offsetX 1 and height 2, pattern cell (row 0, col 0)
									// maps to board (1,2).
									int x = cells[start].gridPos.x - offsetX + col;
									int y = cells[start].gridPos.y + height - 1 - row;
									// A shape that reaches past the 6x10 board or outside the
									// group is rejected at its first such cell.
									if (x < 0 || y < 0 || x >= 6 || y >= 10) {
										break shape;
									}
									
									int index = y * 6 + x;
									if (!marked[index]) {
										break shape;
									}
									
									// Every cell covered by the shape must hold a different value.
									// A repeated value rejects the shape.
									values[matched] = cells[index].value;
									for (int k = 0; k < matched; k++) {
										if (values[k] == values[matched]) {
											break shape;
										}
									}
									
									// The shape is complete once depth distinct values are
									// collected, even if later pattern cells are never checked.
									if (++matched == depth) {
										complete = true;
										break shape;
									}
								}
							}
							
							if (complete) {
								shapeFound = true;
								break search;
							}
						}
					}
					
					if (shapeFound) {
						highlightMerge();
						return;
					}
				}
			}
		}
		
		// Game over when a piece sits in the top row
		for (int i = 0; i < 6; i++) {
			var levels = GameRoot.Holder.instance.levelTable.levels;
			PlayScene scene = game;
			// Any piece in the row at index rows of the current tier ends the game. This is
			// checked only after no fusion was found.
			if (cells[levels[scene.level].rows * 6 + i].kind != 0) {
				scene.state = 2;
				((GameSave) GameRoot.Holder.instance.save).savedBoard = "";
				GameScreen.updateColor(new Color(1.0F, 1.0F, 1.0F, 1.0F), 2.0F);
				scene.particles.addAction(Actions.fadeOut(2.0F));
				scene.elementBar.addAction(Actions.fadeOut(2.0F));
				scene.menuButton.visible = false;
				// The controls are released: no more moves
				scene.inputActive = false;
				scene.background.addAction(Actions.color(new Color(0.3F, 0.3F, 0.3F, 1.0F), 1.0F));
				
				GameBoardController t = scene.controller;
				for (int j = 0; j < 60; j++) {
					if (t.tiles[j].kind != 0) {
						t.tiles[j].shadowSprite.addAction(Actions.fadeOut(1.0F));
						t.tiles[j].mainSprite.addAction(Actions.color(new Color(0.0F, 0.0F, 0.0F, 1.0F), 2.0F));
					}
				}
				
				var buttons = scene.elementBar.elementButtons;
				for (int j = 0; j < buttons.length; j++) {
					buttons[j].button.addAction(Actions.sequence(Actions.fadeOut(0.5F), Actions.removeActor()));
				}
				
				scene.elementPanels.refresh();
				if (GamePrefs.effectVolume > 0.0F) {
					MusicPlayer player = (SoundManager) scene.app.audio;
					player.playSound(SoundManager.SoundEffect.gameover.id, 0.4F, 0.7F);
				}
				
				scene.stage.root.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new GameOverExitTask(scene))));
				return;
			}
		}
		
		// Clearing idle lets the next drop pass count down a gate once for this turn.
		gateCounted = false;
		PlayScene scene = game;
		if (scene.state == 3) {
			scene.finishLevel();
		} else if (scene.barRefreshPending) {
			scene.barRefreshPending = false;
			var bar = scene.elementBar;
			bar.visibleCount = GameRoot.Holder.instance.levelTable.levels[scene.level].elementCount;
			bar.refresh(true);
		} else {
			// A cursor value of -1 means the pieces were committed, so new ones are drawn from the
			// hints.
			if (cursor[0].value == -1) {
				chooseNewPieces();
				game.controller.showCursor();
			} else if (cursor[0].color.a == 0.0F) {
				scene.controller.showCursor();
			}
			game.updateHints();
			game.showNextTutorialAfter(0.1F);
		}
	}
	
	/** Commit cursor pieces to board after landing. */
	public final void commitMove() {
		// During level 0, the tutorial flags block the commit entirely, before input is unlocked.
		if (game.level == 0) {
			if (!game.tutorial.shownSteps.get("controls_down")) {
				return;
			}
			
			if (game.tutorial.shownSteps.get("elements") && !game.tutorial.shownSteps.get("element_land")) {
				((DialogBox) GameRoot.Holder.instance.dialog).showLockedMessage("elements");
				return;
			}
			if (game.tutorial.shownSteps.get("fusion_vote") && !game.tutorial.shownSteps.get("elements")) {
				return;
			}
		}
		
		game.inputActive = false;
		
		// Copy cursor to board
		for (int i = 0; i < 2; i++) {
			// Calculate position in board array
			int cellIndex = cursor[i].gridPos.y * 6 + cursor[i].gridPos.x;
			
			// Copy state and value
			cells[cellIndex].kind = cursor[i].kind;
			cells[cellIndex].value = cursor[i].value;
			cells[cellIndex].advance();
			cells[cellIndex].applyAlpha(1.0F);
			cells[cellIndex].setScale(cursor[i].scaleX);
			
			// Reset cursor
			cursor[i].applyAlpha(0.0F);
			// -1 tells checkMerges that the cursor needs new pieces.
			cursor[i].value = -1;
		}
		
		game.updateSunPosition();
		
		dropPieces();
		((SoundManager) GameRoot.Holder.instance.audio).playMoveSound();
	}
	
	/** Try moving cursor left/right. */
	public final void moveCursorSideways(int delta) {
		if (game.level == 0) {
			if (game.tutorial.shownSteps.get("controls_rotation") && !game.tutorial.shownSteps.get("controls_down")) {
				return;
			}
			if (game.tutorial.shownSteps.get("controls_down") && !game.tutorial.shownSteps.get("make_fusion")) {
				return;
			}
		}
		
		game.inputActive = false;
		
		// Find left-most cursor piece
		var idx = cursor[0].gridPos.x > cursor[1].gridPos.x ? 1 : 0;
		// For a left move the left-most piece is tested. For a right move the right-most piece is
		// tested.
		float newX = cursor[idx].gridPos.x + delta;
		
		if (delta < 0) {
			if (newX < 0) {
				game.pulseBorder();
				game.showNextTutorial();
				return;
			}
		} else {
			idx = 1 - idx;
			
			// The right-most piece may step right only from column 4 or less and from at most
			// columns - 2. For example, with 6 columns, a piece at column 5 cannot move.
			if (cursor[idx].gridPos.x > 4 || cursor[idx].gridPos.x > GameRoot.Holder.instance.levelTable.levels[game.level].columns - 2) {
				game.pulseBorder();
				game.showNextTutorial();
				return;
			}
		}
		
		if (delta != 0) {
			for (int i = 0; i < 2; i++) {
				cursor[i].gridPos.x += delta;
				var target = cursor[i].position;
				// The x comes from the cell in row 0 of the column, and the y from the cell in
				// column 0 of the row.
				float x = cells[cursor[i].gridPos.x].position.x;
				float y = cells[cursor[i].gridPos.y * 6].position.y;
				
				target.x = x;
				target.y = y;
			}
			
			game.controller.animateSelectedTiles();
			game.showNextTutorialAfter(0.15F);
		}
	}
	
	/** Rotate the cursor piece. */
	public final void rotateCursor() {
		if (game.level == 0) {
			if (!game.tutorial.shownSteps.get("controls_rotation")) {
				return;
			}
			if (game.tutorial.shownSteps.get("controls_down") && !game.tutorial.shownSteps.get("make_fusion")) {
				return;
			}
			if (game.tutorial.shownSteps.get("fusion_vote") && !game.tutorial.shownSteps.get("elements")) {
				return;
			}
		}
		
		game.inputActive = false;
		
		// Rotate based on current orientation
		if (cursor[0].gridPos.x < cursor[1].gridPos.x) {
			// Horizontal with piece 0 on the left: piece 0 rises and piece 1 moves under it. Four
			// rotations return to the start.
			cursor[0].gridPos.y++;
			cursor[1].gridPos.x--;
		} else if (cursor[0].gridPos.x > cursor[1].gridPos.x) {
			cursor[1].gridPos.y++;
			cursor[0].gridPos.x--;
		} else if (cursor[0].gridPos.y < cursor[1].gridPos.y) {
			// Vertical: keep the piece inside the right edge
			if (cursor[0].gridPos.x < GameRoot.Holder.instance.levelTable.levels[game.level].columns - 1) {
				// Vertical with piece 0 below: piece 1 swings down to the right. On the last
				// column, piece 0 shifts left instead, so the pair stays on the board.
				cursor[1].gridPos.x++;
			} else {
				cursor[0].gridPos.x--;
			}
			cursor[1].gridPos.y--;
		} else if (cursor[0].gridPos.y > cursor[1].gridPos.y) {
			if (cursor[0].gridPos.x < GameRoot.Holder.instance.levelTable.levels[game.level].columns - 1) {
				// Vertical with piece 0 above: piece 0 drops beside piece 1 on the right, or piece
				// 1 shifts left at the edge.
				cursor[0].gridPos.y--;
				cursor[0].gridPos.x++;
			} else {
				cursor[0].gridPos.y--;
				cursor[1].gridPos.x--;
			}
		}
		
		// Update render positions
		for (int i = 0; i < 2; i++) {
			var target = cursor[i].position;
			float x = cells[cursor[i].gridPos.x].position.x;
			float y = cells[cursor[i].gridPos.y * 6].position.y;
			
			target.x = x;
			target.y = y;
		}
		
		game.controller.animateSelectedTiles();
		game.showNextTutorialAfter(0.15F);
	}
	
	// ======================== VISUAL FEEDBACK ========================
	
	/** Highlight the cells of a found fusion and dim the others. */
	public final void highlightMerge() {
		// Show tooltip on the first fusion of the first level
		if (!game.tutorial.shownSteps.get("fusion_vote") && game.level == 0) {
			((DialogBox) GameRoot.Holder.instance.dialog).showMessageWithInfo("fusion_vote", "freePlayfieldTouch");
		} else {
			game.showNextTutorial();
		}
		
		GameBoardController t = game.controller;
		var m = marked;
		((SoundManager) GameRoot.Holder.instance.audio).playFusion(0.6F, 1.9F);
		t.fusionMode = true;
		
		// Make marked cells bounce
		for (int i = 0; i < m.length; i++) {
			t.tiles[i].animating = false;
			
			if (!m[i]) {
				if (t.tiles[i].kind != 0) {
					// Occupied cells outside the fusion fade to 35% alpha over 0.4 s.
					t.tiles[i].fadeTo(0.35F, 0.4F, 0.0F);
				}
				continue;
			}
			
			t.tiles[i].animating = true;
			
			// The start delay grows by 0.1 s per column and row, giving a diagonal wave. For
			// example, cell (2,3) starts at 0.5 s.
			t.tiles[i].addAction(Actions.delay(t.tiles[i].gridPos.x * 0.1F + t.tiles[i].gridPos.y * 0.1F, Actions.forever(Actions.sequence(Actions.scaleTo(1.2F, 1.2F, 0.7F, Interpolation.sine), Actions.scaleTo(1.0F, 1.0F, 0.7F, Interpolation.sine)))));
		}
	}
	
	/** Counts the connected cells of the given type and marks them. */
	public final int floodFill(int type, int x, int y) {
		// Out-of-range coordinates return 0, so neighbours at the border add nothing.
		if (x >= 0 && y >= 0 && x < 6 && y < 10) {
			int index = y * 6 + x;
			if (cells[index].kind == type && !marked[index]) {
				// Marking before recursing stops the fill from revisiting a cell. The recursion
				// depth is bounded by the 60 cells.
				marked[index] = true;
				visited[index] = true;
				int count = floodFill(type, x - 1, y) + 1;
				count = floodFill(type, x + 1, y) + count;
				count = floodFill(type, x, y - 1) + count;
				return floodFill(type, x, y + 1) + count;
			}
		}
		return 0;
	}
	
	/** Enable/disable highlight animation. */
	public void setHighlight(boolean b) {
		// Every cell is cleared first, so empty cells always end up not animating.
		for (int i = 0; i < 60; i++) {
			cells[i].animating = false;
			
			if (cells[i].kind != 0) {
				cells[i].animating = b;
				
				// Types 20 and 32 stay animated when highlighting is turned off
				if (!b && (cells[i].kind == 20 || cells[i].kind == 32)) {
					cells[i].animating = true;
				}
			}
		}
	}
	
	/** Build a key of board state + cursor + hints. */
	public static StringBuilder buildStateKey(GameCell[] board, GameCell[] cursor, Playfield.Candidate[] hints) {
		var key = new StringBuilder();
		
		// The key is "60#" followed by "state:value#" for 60 board cells, 2 cursor cells and 2
		// hints, in that order.
		key.append(60);
		key.append("#");
		
		// Board state
		for (int j = 0; j < board.length; j++) {
			key.append(board[j].kind);
			key.append(":");
			key.append(board[j].value);
			key.append("#");
		}
		
		// Cursor state
		for (int j = 0; j < 2; j++) {
			key.append(cursor[j].kind);
			key.append(":");
			key.append(cursor[j].value);
			key.append("#");
		}
		
		// Hints
		for (int j = 0; j < 2; j++) {
			key.append(hints[j].kind);
			key.append(":");
			key.append(hints[j].value);
			key.append("#");
		}
		
		return key;
	}
	
	/** Hint candidate: type and value. */
	public static class Candidate {
		public int kind;
		/**
		 * rotation holds the hint's value, and -1 marks an empty slot.
		 */
		public int value;
		
		public Candidate() {
			this.kind = 0;
			this.value = -1;
		}
	}

	// ======================== NAMES USED BY THE SCENE ========================
	
	public final void move(int delta) {
		moveCursorSideways(delta);
	}
	
	public final void rotate() {
		rotateCursor();
	}
	
	public final void drop() {
		commitMove();
	}
	
	public void spawnNext() {
		chooseNewPieces();
	}
	
	public static StringBuilder serialize(GameCell[] board, GameCell[] cursor, Playfield.Candidate[] hints) {
		return buildStateKey(board, cursor, hints);
	}
	
	public Vector2 getCellPosition(int cellIndex, float fx, float fy) {
		return cellPosition(cellIndex, fx, fy);
	}
	
	/** Shows the cursor pieces, or hides them at once. */
	public void showCursor(boolean show) {
		for (int i = 0; i < 2; i++) {
			cursor[i].clearActions();
			if (show) {
				cursor[i].fadeIn(0.3F);
			} else {
				cursor[i].applyAlpha(0.0F);
			}
		}
	}
	
	/** Lets the board settle after a level change: gravity, then the level checks. */
	public void resume() {
		dropPieces();
	}
	
	/** Lets the board settle (gravity and merge check) after the given delay. */
	public void settle(float delay) {
		scheduleNext(delay);
	}
	
	/** Turns a board point into stage coordinates (in place) and plays the touch burst there. */
	public void burst(Vector2 point) {
		localToStageCoordinates(point);
		game.particles.touchSprite.setPosition(point.x, point.y);
		game.particles.touchSprite.play();
	}
	
	public void settleNow() {
		dropPieces();
	}
	
	public void recheckMerges() {
		checkMerges();
	}
	
	public void highlightCells(boolean b) {
		setHighlight(b);
	}
}
