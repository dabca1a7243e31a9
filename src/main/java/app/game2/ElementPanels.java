/*
 * Owns the scene's ElementPanel rows and moves them through the play states. The constructor
 * places one panel per element type at a fixed slot. refreshTiles fills tile values and pictures
 * from the current level, and updateHighlights lifts the tiles that match the board's two hints.
 * focus enlarges the panels of one slot type, while enterPlay, leavePlay, lightPanels and
 * restPanels switch touch and visibility between modes. The short methods at the end call refresh,
 * restPanels, updateHighlights or fadeOutItems under other names.
 */
package app.game2;

import app.game.GameCore;
import app.game.ItemCache;
import app.game.UiFactory;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Builds one ElementPanel per slot in two columns of three rows below the top bar, and drives their
 * focus, dimming and tile images.
 */
public class ElementPanels {
	public final PlayScene scene;

	public final ElementPanel[] panels;
	public int focusedElement;
	public float itemOffset;
	// Size of a panel tile and height of the three panel rows
	public float tileSize, rowHeight;

	public ElementPanels(PlayScene scene) {
		this.scene = scene;

		// Holds a slot type, not an array index. focus compares it with ElementPanel.element.
		focusedElement = 1;
		// Panel tiles are 3.3 margins wide, so a panel of five and a quarter tiles is about 17.3
		// margins wide.
		float size = GameCore.margin*3.3f;
		// y is the top edge below the screen's top inset, less a margin divided by 1.55. The panel
		// rows hang below it.
		float y = GameCore.screenHeight
				-GameCore.insetTop
				-UiFactory.margin/1.55f;

		// Example: with a margin of 10, size is 33 and itemOffset is 79.2.
		itemOffset = size*2.4f;
		tileSize = size;
		// rowHeight equals the drop from y to the bottom row, which sits at y - 3.2 * size.
		rowHeight = size*3.2f;

		// Items are stored by the map's values. Those values must be distinct and lie in
		// 0..size-1, or entries stay null or the index overflows.
		panels = new ElementPanel[PlayScene.elementTypeIndex.size()];
		for (Integer itemIndex : PlayScene.elementTypeIndex.values()) {
			// elementIds turns the item index into the slot type, and the slot type picks the
			// position below.
			int slotIndex = PlayScene.elementIds[itemIndex];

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
			// Each slot's col value is handed to the panel as its origin alignment.
			panels[itemIndex] = new ElementPanel(scene,
					slotIndex, size, col, x, slotY);

			// Lower item indexes get higher z-order, so they draw above later items.
			panels[itemIndex].group.setZIndex(5-itemIndex);
			scene.addToStage(panels[itemIndex].group);
		}
	}

	/**
	 * Every panel has its touch turned off, is returned to full alpha and scale 1, and is set to
	 * touchable 2. Inside the same loop the HUD actions are added: the panel for element 10 and
	 * the menu button fade and are removed, the score, level and score-scene menu button fade in,
	 * and the board and its two cursors come forward. The highlights are recomputed once after the
	 * loop.
	 */
	public void enterPlay() {
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			item.touchEnabled = false;
			item.fadeOut(false);
			item.group.touchable = 2;
			PlayScene hud = item.owner;
			// elementTypeIndex must hold a key of 10. That panel's group fades over 0.5 seconds
			// and is then removed from its parent.
			hud.elementPanels.panels[PlayScene.elementTypeIndex.get(10)].group.addAction(Actions.sequence(
					Actions.fadeOut(.5f),
					Actions.removeActor()));
			ScoreDisplay score = hud.scoreDisplay;
			score.scoreLabel.addAction(Actions.fadeIn(.5f));
			score.levelLabel.addAction(Actions.fadeIn(.5f));
			score.scene.menuButton.addAction(Actions.sequence(
					Actions.show(),
					Actions.fadeIn(.5f)));
			hud.menuButton.addAction(Actions.sequence(
					Actions.fadeOut(.5f),
					Actions.removeActor()));
			// The board goes to the top of its parent's z-order, so it draws over the panels
			// during play.
			item.owner.board.setZIndex(Integer.MAX_VALUE);
			for (int j=0; j<2; j++)
				item.owner.board.cursor[j].addAction(Actions.fadeIn(.5f));
		}
		updateHighlights();
	}
	
	public void fadeOutItems() {
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			item.group.addAction(Actions.fadeOut(.4f));
		}
	}

	public void focus(int element) {
		// Every item whose slot type matches is focused. All other items are dimmed.
		this.focusedElement = element;
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			if (item.element == element) {
				item.touchEnabled = true;
				// The matching panel is raised and scaled to 2x about its origin alignment over
				// 0.4 seconds. Other panels go to alpha 0.2 through fadeOut(true), which also
				// clears their touchEnabled.
				item.group.setZIndex(Integer.MAX_VALUE);
				item.group.addAction(Actions.parallel(
						Actions.fadeIn(.4f),
						Actions.scaleTo(2, 2, .4f)));							
				item.previewLeft.addAction(Actions.fadeIn(.4f));
				item.previewRight.addAction(Actions.fadeIn(.4f));
			} else {
				item.fadeOut(true);
			}
		}	
	}
	
	public void leavePlay() {
		// Reapplies the remembered focus before restoring the per-item HUD.
		focus(focusedElement);
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			// A panel becomes touchable only once the tutorial step "element_land" has been shown.
			// Otherwise its touchable setting is left as it was.
			if (item.owner.tutorial.shownSteps.get("element_land")) {
				item.group.touchable = 1;
			}
			PlayScene hud = item.owner;
			// The flower icon returns only once the level reaches the stored "first_flower"
			// value.
			if (hud.level >=
					GameApp.Holder
					.instance
					.levelTable.levelByName.get(
							"first_flower"
									.toLowerCase()
							)) {
				hud.elementPanels.panels[PlayScene.elementTypeIndex.get(10)].group.addAction(Actions.sequence(
						Actions.show(),
						Actions.fadeIn(.5f)
						));
			}
			hud.menuButton.addAction(Actions.sequence(
					Actions.show(),
					Actions.fadeIn(.5f)
					));
			hud.scoreDisplay.hide(.5f);
			// The sun is made touchable first. It then moves to the x and y read when the action
			// is built while returning to scale 1.
			hud.sun.addAction(
					Actions.sequence(
							ItemCache.touchableAction(true),
							Actions.parallel(
									Actions.moveTo(
											hud.sun.x, hud.sun.y, .5f),
									Actions.scaleTo(
											1,
											1, .5f))
							)
					);
			// Each tile drops its bob and returns to y 0 at scale 1.1, as in dismiss, but fades in
			// to full alpha instead of 0.9.
			for (int j=0; j<item.tiles.length; j++) {
			    ElementPanel.PieceTile tile = item.tiles[j];
			    tile.clearActions();
				tile.addAction(Actions.parallel(
						Actions.fadeIn(.4f),
						Actions.scaleTo(
								1.1f,
								1.1f, .4f),
						Actions.moveTo(
								tile.x, 0, .4f)));					
			}
			// The two board cursors are dimmed to alpha 0.3 over 0.5 seconds.
			for (int j=0; j<2; j++)
				item.owner.board.cursor[j].addAction(Actions.alpha(.3f, .5f));
		}
	}

	public void refreshTiles() {
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			// elementIds[i] gives the slot type for panel i, and valueOffset and itemCount are
			// both keyed by it.
			final int icon = PlayScene.elementIds[i];
			final PlayScene level = item.owner;
			// Example: with an offset of 4, three tiles and an item count of 6, the indexes become
			// 4, 5 and -1.
			final int firstValue = level.valueOffset(level.level, icon);
			for (int j=0; j<item.tiles.length; j++) {
			    item.tiles[j].value = firstValue + j;
			    // The level's item count for this slot type caps the values. With 6 items only
			    // values 0 to 5 keep a picture, and a tile at -1 is skipped by the listener and by
			    // highlight.
			    int max = GameRoot.Holder.instance.levelTable.levels[item.owner.level].itemCount(icon);
			    // tiles past the level's item count stay hidden
			    if (item.tiles[j].value >= max) {
			        item.tiles[j].value = -1;
			    }
			    ElementPanel.PieceTile tile = item.tiles[j];
			    if (tile.value == -1) {
			        tile.visible = false;
			        continue;
			    }
			    // Tile values are zero-based while region frames start at 1, so value 0 draws
			    // frame 1.
			    tile.setDrawable(((GameResources)GameRoot.Holder.instance.resources)
						.getTileRegion(item.element, tile.value + 1));
			    tile.setScaling(Scaling.fill);
			    tile.visible = true;
			}
		}				

		// Every panel group fades in after all tiles are set, including panels whose tiles are all
		// hidden.
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			item.group.addAction(Actions.fadeIn(.4f));
		}
	}
	
	public void updateHighlights() {
		for (int i=0; i<panels.length; i++) {
			ElementPanel item = panels[i];
			final int slotIconIndex = PlayScene.elementIds[i];
			// hints[0] and hints[1] are the board's two picks. Their kind is compared with the
			// slot type and their value with the tile values. For example, slot type 3 with hints
			// (kind 3, value 2) and (kind 5, value 0) takes the second branch. It keeps tile value
			// 2 and also any tile at -1, because -1 is passed as the right value.
			final Playfield shared = scene.board;
			// If both picks match this slot, both tiles are highlighted. If one matches, only that
			// tile is. If neither matches, the tiles are cleared and the icons fade.
			if (slotIconIndex ==
						shared.hints[0].kind
					&& shared.hints[0].kind ==
							shared.hints[1].kind) {
				item.highlight(
						shared.hints[0].value,
						shared.hints[1].value);
			} else
				if (slotIconIndex
						== shared.hints[0].kind)
					item.highlight(
							shared.hints[0].value, -1);
				else if (slotIconIndex
							== shared.hints[1].kind)
					item.highlight(
								shared.hints[1].value, -1);
				else {
					for (int j=0; j<item.tiles.length; j++)
						item.tiles[j].dismiss();
					item.previewLeft.addAction(Actions.alpha(.4f, .4f));
					item.previewRight.addAction(Actions.alpha(.4f, .4f));
				}				
		}
	}

	// Land mode: every panel is lit at rest size; a tap on an element button focuses its panel
	public void lightPanels() {
		for (int i=0; i<panels.length; i++) {
			// fadeOut(false) returns each group to full alpha and scale 1 and clears touchEnabled.
			// Only a later focus call sets touchEnabled again.
			panels[i].fadeOut(false);
			// touchable: a tap on the focused panel's tile picks the piece
			panels[i].group.touchable = 1;
		}
	}

	// Land mode is over: the panels rest again and show the next pieces
	public void restPanels() {
		for (int i=0; i<panels.length; i++)
			panels[i].fadeOut(false);
		for (ElementPanel item : panels)
			item.group.touchable = 2;
		// updateHighlights runs after the rest state is applied, so its highlight or dismiss
		// actions are added last.
		updateHighlights();
	}

	/**
	 * The ElementPanel touch listener calls this after a swap.
	 */
	public void update() {
		restPanels();
	}

	public void refresh() {
		refreshTiles();
		updateHighlights();
	}

	public void show() {
		refresh();
	}

	public void refreshPanels() {
		refresh();
	}

	public void highlightMatches() {
		updateHighlights();
	}

	public void changeWorld() {
		fadeOutItems();
	}

}
