package app.game2;

import app.game.GameCore;
import app.game.ItemCache;
import app.game.UiFactory;

/**
 * Builds one Playfield per slot in two columns of three rows below the top bar, and drives their
 * focus, dimming and tile images.
 */
public class FlowerRow {
	public final GameSceneHost level;

	public final Playfield[] items;
	public int focusItemIndex;
	public float itemOffset;

	public FlowerRow(GameSceneHost level) {
		this.level = level;

		// Holds a slot type, not an array index. focus compares it with Playfield.slotType.
		focusItemIndex = 1;
		float size = GameCore.margin*3.3f;
		float y = GameCore.screenHeight
				-GameCore.userKey
				-UiFactory.barHeight/1.55f;

		// Example: with a margin of 10, size is 33 and itemOffset is 79.2.
		itemOffset = size*2.4f;

		// Items are stored by the map's values. Those values must be distinct and lie in
		// 0..size-1, or entries stay null or the index overflows.
		items = new Playfield[GameSceneHost.slotIndices.size()];
		for (Integer itemIndex : GameSceneHost.slotIndices.values()) {
			int slotIndex = GameSceneHost.slotTypes[itemIndex];

			// each slot type has its own position and column
			float x, slotY;
			int col;
			// Odd types 1, 3 and 5 go on the left at x=0. Types 2, 4 and any other type go on the
			// right at screenWidth-5.35*size (176.55 when size is 33). Rows sit at y-size,
			// y-2.1*size and y-3.2*size.
			if (slotIndex == 1) {
				x = 0;
				slotY = y-size;
				col = 10;
			} else if (slotIndex == 2) {
				x = GameCore.screenWidth-size*5.35f;
				slotY = y-size;
				col = 18;
			} else if (slotIndex == 3) {
				x = 0;
				slotY = y-size*2.1f;
				col = 8;
			} else if (slotIndex == 4) {
				x = GameCore.screenWidth-size*5.35f;
				slotY = y-size*2.1f;
				col = 16;
			} else if (slotIndex == 5) {
				x = 0;
				slotY = y-size*3.2f;
				col = 12;
			} else {
				x = GameCore.screenWidth-size*5.35f;
				slotY = y-size*3.2f;
				col = 20;
			}
			items[itemIndex] = new Playfield(level,
					slotIndex, size, col, x, slotY);

			// Lower item indexes get higher z-order, so they draw above later items.
			items[itemIndex].group.q0(5-itemIndex);
			level.addActor(items[itemIndex].group);
		}
	}

	public void enterPlay() {
		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			item.focused = false;
			item.dim(false);
			item.group.u = 2;
			Hud hud = item.level.hud;
			hud.flowerPanel.icon.I(u1.j_2.z(
					u1.j_2.h(.5f),
					u1.j_2.j()));
			ScoreDisplay score = hud.scorePanel.scoreDisplay;
			score.scoreLabel.I(u1.j_2.g(.5f));
			score.rightLabel.I(u1.j_2.g(.5f));
			score.level.scoreIcon.I(u1.j_2.z(
					u1.j_2.E(),
					u1.j_2.g(.5f)));
			hud.controls.I(u1.j_2.z(
					u1.j_2.h(.5f),
					u1.j_2.j()));
			hud.J0();
			item.level.board.q0(Integer.MAX_VALUE);
			for (int j=0; j<2; j++)
				item.level.board.pointers[j].I(u1.j_2.g(.5f));
		}
		updateHighlights();
	}
	
	public void fadeOutItems() {
		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			item.group.I(u1.j_2.h(.4f));
		}
	}

	public void focus(int focusSlotId) {
		// Every item whose slot type matches is focused. All other items are dimmed.
		this.focusItemIndex = focusSlotId;
		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			if (item.slotType == focusSlotId) {
				item.focused = true;
				item.group.q0(Integer.MAX_VALUE);
				item.group.I(u1.j_2.p(
						u1.j_2.g(.4f),
						u1.j_2.x(2, 2, .4f)));							
				item.leftIcon.I(u1.j_2.g(.4f));
				item.rightIcon.I(u1.j_2.g(.4f));
			} else {
				item.dim(true);
			}
		}	
	}
	
	public void leavePlay() {
		// Reapplies the remembered focus before restoring the per-item HUD.
		focus(focusItemIndex);
		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			if (item.level.elements.flags.get("element_land")) {
				item.group.u = 1;
			}
			Hud hud = item.level.hud;
			// The flower icon returns only once flowerCount reaches the stored "first_flower"
			// value.
			if (hud.scorePanel.flowerCount >=
					GameRoot.Holder
					.instance
					.progress.values.get(
							"first_flower"
									.toLowerCase()
							)) {
				hud.flowerPanel.icon.I(u1.j_2.z(
						u1.j_2.E(),
						u1.j_2.g(.5f)
						));
			}
			hud.controls.I(u1.j_2.z(
					u1.j_2.E(),
					u1.j_2.g(.5f)
					));
			hud.scorePanel.scoreDisplay.hide(.5f);
			hud.badge.I(
					u1.j_2.z(
							ItemCache.touchableAction(true),
							u1.j_2.p(
									u1.j_2.n(
											hud.badgeTarget.o, hud.badgeTarget.p, .5f),
									u1.j_2.x(
											hud.badgeScale,
											hud.badgeScale, .5f))
							)
					);
			for (int j=0; j<item.tiles.length; j++) {
			    Playfield.Tile tile = item.tiles[j];
			    tile.K();
				tile.I(u1.j_2.q(
						u1.j_2.g(.4f),
						u1.j_2.x(
								1.1f,
								1.1f, .4f),
						u1.j_2.n(
								tile.x, 0, .4f)));					
			}
			for (int j=0; j<2; j++)
				item.level.board.pointers[j].I(u1.j_2.b(.3f, .5f));
		}
	}

	public void refreshTiles() {
		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			final int icon = GameSceneHost.slotTypes[i];
			final GameSceneHost level = item.level;
			// Example: with an offset of 4, three tiles and an item count of 6, the indexes become
			// 4, 5 and -1.
			final int backgroundFlower = level.tileOffset(level.levelIndex, icon);
			for (int j=0; j<item.tiles.length; j++) {
			    item.tiles[j].index  = backgroundFlower + j;
			    int max = GameRoot.Holder.instance.progress.levels[item.level.levelIndex].itemCount(icon);
			    // tiles past the level's item count stay hidden
			    if (item.tiles[j].index >= max) {
			        item.tiles[j].index = -1;
			    }
			    Playfield.Tile tile = item.tiles[j];
			    if (tile.index == -1) {
			        tile.v = false;
			        continue;
			    }
			    tile.x0(((GameRenderer)GameRoot.Holder.instance.renderer)
						.getTileRegion(item.slotType, tile.index + 1));
			    tile.w0(u1.d0_2.b);
			    tile.v = true;
			}
		}				

		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			item.group.I(u1.j_2.g(.4f));
		}
	}
	
	public void updateHighlights() {
		for (int i=0; i<items.length; i++) {
			Playfield item = items[i];
			final int slotIconIndex = GameSceneHost.slotTypes[i];
			final LevelRenderer shared = level.board;
			// If both picks match this slot, both tiles are highlighted. If one matches, only that
			// tile is. If neither matches, the tiles are cleared and the icons fade.
			if (slotIconIndex ==
						shared.picks[0].type
					&& shared.picks[0].type ==
							shared.picks[1].type) {
				item.highlight(
						shared.picks[0].index,
						shared.picks[1].index);
			} else
				if (slotIconIndex
						== shared.picks[0].type)
					item.highlight(
							shared.picks[0].index, -1);
				else if (slotIconIndex
							== shared.picks[1].type)
					item.highlight(
								shared.picks[1].index, -1);
				else {
					for (int j=0; j<item.tiles.length; j++)
						item.tiles[j].y0();
					item.leftIcon.I(u1.j_2.b(.4f, .4f));
					item.rightIcon.I(u1.j_2.b(.4f, .4f));
				}				
		}
	}		

}
