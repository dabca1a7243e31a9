/*
 * Shows a row of five piece tiles between two rotated preview images, all in one scene2d Group,
 * and lets the player pick a replacement for the board's selected cell. The constructor builds the
 * group and installs a touch listener. When land mode is on and touchEnabled is set, a touch
 * writes this panel's element and the tile's value into the board cell, then plays a
 * grow-and-settle animation through TileGrowTask and TileSettleTask. ElementPanels drives
 * highlight and fadeOut and fills each tile's value.
 */
package app.game2;

import app.game.ShadowImage;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ElementPanel {

	/**
	 * Square tile in the panel. A targetIndex of -1 means the touch listener ignores the tile.
	 */
	public class PieceTile extends ShadowImage {
		/**
		 * ElementPanels.refreshTiles sets this value, and highlight compares it with the board's
		 * hint values.
		 */
		public int value;

		public PieceTile(float size, float y) {
            // The image given here is only a placeholder until refreshTiles calls setDrawable with
            // the piece's own region.
            super(((GameResources) GameRoot.Holder.instance.resources).getButtonImage(20, 1));

			value = -1;

			scaling = Scaling.fill;
			needsLayout = true;

			setSize(size, size);
			// In libGDX, Align value 1 is the centre, so the scale actions in dismiss and
			// highlight grow the tile about its middle.
			setOrigin(1);

			color.set(Color.WHITE);

			// The second constructor argument becomes the tile's x inside the group. y is always
			// 0, so all tiles sit on one line.
			setPosition(y, 0f);
			touchable = 2;
		}

		/**
		 * Clearing actions first stops highlight's endless bob, so the tile can return to y 0. The
		 * tile ends at alpha 0.9 and scale 1.1 after 0.4 seconds and keeps its x.
		 */
		public void dismiss() {
		    clearActions();

		    addAction(Actions.parallel(
					Actions.alpha(0.9f, 0.4f),
					Actions.scaleTo(1.1f, 1.1f, 0.4f),
                    Actions.moveTo(x, 0, 0.4f)));
		}

	}// inner PieceTile

    public final PlayScene owner;
    /**
     * This is the slot type. It is written into the board cell's kind when a tile is picked, and
     * ElementPanels.focus compares it.
     */
    public int element;

    public final Group group;
    public final Image previewLeft, previewRight;
    public final PieceTile[] tiles;
    /**
     * ElementPanels.focus sets this flag and fadeOut clears it. The listener also needs
     * controller.landMode before it acts.
     */
    public boolean touchEnabled;

    public ElementPanel(PlayScene owner, int element, float tileSize, int alignment, float x, float y) {

        this.owner = owner;
        this.element = element;
        touchEnabled = false;

        group = new Group();
        // The playfield is five tiles of size tileSize plus a quarter tile wide and one tile high;
        // tileSize 80 gives 420 by 80.
        group.setSize(tileSize * 5 + (tileSize / 4), tileSize);
        // alignment is passed to setOrigin as a libGDX Align mask. The 2x scale in
        // ElementPanels.focus therefore grows the panel about that point rather than the
        // lower-left corner.
        group.setOrigin(alignment);
        group.setPosition(x, y);
        // The group starts fully transparent. It appears only when a caller such as refreshTiles
        // or focus fades it in.
        group.setColor(1, 1, 1, 0);

        // left item group ---------------------- PieceTile preview ---------------------
        float width = tileSize / 1.1f;
        // Both previews use the sprite named after element 99 in elementNames, with this panel's
        // element as the region index.
        String sprite = "preview_" + PlayScene.elementNames.get(99);
        GameRoot game = GameRoot.Holder.instance;

        previewLeft = new Image(((GameResources) game.resources).regions.getRegion(sprite, this.element));
        previewLeft.scaling = Scaling.fill;
        previewLeft.needsLayout = true;
        // The preview is a little smaller than a tile: tileSize 80 gives a width of about 72.7. It
        // overhangs the left edge by a ninth of a tile and is turned -90 degrees about its centre.
        previewLeft.setBounds(-tileSize / 9, 0, width, width);
        previewLeft.setOrigin(1);
        previewLeft.setAlign(1);
        previewLeft.setRotation(-90f);

        group.addActor(previewLeft);

        // right item group ---------------------- PieceTile preview ---------------------
        previewRight = new Image(((GameResources) game.resources).regions.getRegion(sprite, this.element));
        previewRight.scaling = Scaling.fill;
        previewRight.needsLayout = true;
        // This placement mirrors the left preview. With tileSize 80 the group is 420 wide, so x is
        // about 8.9 + 347.3 = 356.2, and the image reaches a ninth of a tile past the right edge.
        previewRight.setBounds(tileSize / 9 + (group.width - width), 0, width, width);
        previewRight.setOrigin(1);
        previewRight.setRotation(90f);

        group.addActor(previewRight);

        // tile items group ---------------------- tile buttons ---------------------
        tiles = new PieceTile[5];
        // With tileSize 80 the tiles start at x 16, 96, 176, 256 and 336, so the last one ends at
        // 416 inside the 420-wide group.
        for (int i = 0; i < tiles.length; i++) {
            // Tile i starts at m/5 + i*m, so the five tiles begin a fifth of a tile in from the
            // left edge.
            tiles[i] = new PieceTile(tileSize, tileSize / 5 + i * tileSize);
            group.addActor(tiles[i]);
        }

        group.touchable = 2;
        group.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches act only while a swap is pending and the panel is enabled. The column is
                // (x - m / 5) / m truncated. A touch outside the five tiles, or on a tile with no target, is
                // consumed without effect.
                if (owner.controller.landMode && touchEnabled) {
                    // With tileSize 80, a touch at x 100 gives (100 - 16) / 80 = 1.05, which is
                    // column 1. The cast truncates toward zero, so x values from -64 up to 16 also
                    // give column 0.
                    int idx = (int) ((x - tileSize / 5) / tileSize);
                    if (idx < 0 || idx >= tiles.length || tiles[idx].value == -1) {
                        return true;
                    }

                    ElementButton.state = 1;

                    // Both values are read before the board is changed, so the cell receives the
                    // values current at the touch.
                    int sourceIndex = ElementPanel.this.element, targetIndex = tiles[idx].value;

                    GameBoardController touch = owner.controller;
                    // The pending flag and board input are cleared before the board changes, so
                    // another touch on this panel does nothing during the animation.
                    touch.landMode = false;

                    touch.owner.inputActive = false;

                    // Marks and hints from the earlier selection are removed before the cell is
                    // rewritten.
                    touch.clearMarks();
                    touch.clearHints();

                    // The selected board tile takes the panel index as its state and the touched
                    // tile's target as its value; the HUD and board are refreshed afterwards.
                    touch.tiles[touch.sourceCell].kind = sourceIndex;
                    touch.tiles[touch.sourceCell].value = targetIndex;
                    touch.tiles[touch.sourceCell].clearActions();

                    // update rests every panel and recomputes the highlights from the board's new
                    // state.
                    touch.owner.elementPanels.update();
                    touch.owner.refreshBoard();

                    ((SoundManager) GameRoot.Holder.instance.audio).playMagicSound(0f);
                    touch.boardNode.highlightCells(false);

                    touch.tiles[touch.sourceCell].clearActions();
                    // The cell fades out while growing to 2x, and TileGrowTask runs at that
                    // invisible peak. It then fades back in while shrinking to 1x, and
                    // TileSettleTask runs last. Each half takes 0.5 seconds, one second in all.
                    touch.tiles[touch.sourceCell].addAction(Actions.sequence(
                            Actions.parallel(Actions.fadeOut(0.5f), Actions.scaleTo(2f, 2f, 0.5f, Interpolation.pow2Out)),
                            Actions.run(new TileGrowTask(touch)),
                            Actions.parallel(Actions.fadeIn(0.5f), Actions.scaleTo(1f, 1f, 0.5f, Interpolation.pow2Out)),
                            Actions.run(new TileSettleTask(touch))
                        ));
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Tiles whose target equals left or right are kept and animated; all others are dismissed.
     * Passing -1 also keeps every tile that has no target.
     */
    public void highlight(int left, int right) {
        for (int i = 0; i < tiles.length; i++) {
            if (tiles[i].value != left && tiles[i].value != right) {
                tiles[i].dismiss();
            } else {
                final PieceTile child = tiles[i];
                child.clearActions();
                // Raising the kept tile to the top z-order keeps its 1.3x scale from being drawn
                // under its neighbours.
                child.setZIndex(Integer.MAX_VALUE);

                // The bob alternates between a quarter and a sixth of the tile height, 0.9 seconds
                // each way, until dismiss or another clearActions stops it. With height 80 that is
                // y 20 and about 13.3.
                child.addAction(Actions.parallel(
                    Actions.fadeIn(0.4f),
                    Actions.scaleTo(1.3f, 1.3f, 0.9f, Interpolation.pow2Out),
                    Actions.forever(Actions.sequence(Actions.moveTo(child.x, child.height / 4, 0.9f, Interpolation.pow2), Actions.moveTo(child.x, child.height / 6, 0.9f, Interpolation.pow2)))
                ));

            }
        }

        // The previews are faded in whichever tiles are kept.
        previewLeft.addAction(Actions.fadeIn(0.4f));
        previewRight.addAction(Actions.fadeIn(0.4f));
    }

    public void fadeOut(boolean dim) {
        // Touch is disabled first so the panel ignores swaps while it fades. dim only changes the
        // first value in the playfield action, 0.2 instead of 1.
        touchEnabled = false;
        group.addAction(Actions.parallel(
            Actions.alpha(dim ? 0.2f : 1, 0.4f),
            Actions.scaleTo(1, 1, 0.4f)
            ));


        // The previews drop to alpha 0.4 whether or not dim is set.
        previewLeft.addAction(Actions.alpha(0.4f, 0.4f));
        previewRight.addAction(Actions.alpha(0.4f, 0.4f));
    }

}
