package app.game2;

import app.game.DelegatingGroup;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.graphics.Color;

public class LevelSelectPanel {

	/**
	 * Square tile in the panel. A targetIndex of -1 means the touch listener ignores the tile.
	 */
	public class LevelTile extends DelegatingGroup {
		public int targetIndex;

		public LevelTile(float size, float y) {
            super(((GameRenderer) GameRoot.Holder.instance.renderer).getButtonImage(20, 1));

			targetIndex = -1;

			K = Scaling.fill;
			I = true;

			l0(size, size);
			g0(1);

			G.i(Color.WHITE);

			h0(y, 0f);
			u = 2;
		}

		public void dismiss() {
		    K();

		    I(u1.j_2.q(
					u1.j_2.b(0.9f, 0.4f),
					u1.j_2.x(1.1f, 1.1f, 0.4f),
                    u1.j_2.n(x, 0, 0.4f)));
		}

	}// inner LevelTile

    public final GameScene2 owner;
    public int index;

    public final q1.e_2 playfield;
    public final s1.d_2 previewLeft, previewRight;
    public final LevelTile[] tiles;
    public boolean touchEnabled;

    public LevelSelectPanel(GameScene2 owner, int index, float m, int index2, float x, float y) {

        this.owner = owner;
        this.index = index;
        touchEnabled = false;

        playfield = new q1.e_2();
        // The playfield is five tiles of size m plus a quarter tile wide and one tile high; m = 80
        // gives 420 by 80.
        playfield.l0(m * 5 + (m / 4), m);
        playfield.g0(index2);
        playfield.h0(x, y);
        playfield.o(1, 1, 1, 0);

        // left item group ---------------------- LevelTile preview ---------------------
        float width = m / 1.1f;
        String sprite = "preview_" + GameScene2.elementNames.get(99);
        GameRoot game = GameRoot.Holder.instance;

        previewLeft = new s1.d_2(((GameRenderer) game.renderer).atlas.d(sprite, this.index));
        previewLeft.K = Scaling.fill;
        previewLeft.I = true;
        previewLeft.d0(-m / 9, 0, width, width);
        previewLeft.g0(1);
        previewLeft.u0(1);
        previewLeft.i0(-90f);

        playfield.t0(previewLeft);

        // right item group ---------------------- LevelTile preview ---------------------
        previewRight = new s1.d_2(((GameRenderer) game.renderer).atlas.d(sprite, this.index));
        previewRight.K = Scaling.fill;
        previewRight.I = true;
        previewRight.d0(m / 9 + (playfield.z - width), 0, width, width);
        previewRight.g0(1);
        previewRight.i0(90f);

        playfield.t0(previewRight);

        // tile items group ---------------------- tile buttons ---------------------
        tiles = new LevelTile[5];
        for (int i = 0; i < tiles.length; i++) {
            // Tile i starts at m/5 + i*m, so the five tiles begin a fifth of a tile in from the
            // left edge.
            tiles[i] = new LevelTile(m, m / 5 + i * m);
            playfield.t0(tiles[i]);
        }

        playfield.u = 2;
        playfield.J(new q1.g() {
            @Override
            public boolean i(q1.f_2 event, float x, float y, int pointer, int button) {
                // Touches act only while a swap is pending and the panel is enabled. The column is
                // (x - m / 5) / m truncated. A touch outside the five tiles, or on a tile with no target, is
                // consumed without effect.
                if (owner.touchHandler.landMode && touchEnabled) {
                    int idx = (int) ((x - m / 5) / m);
                    if (idx < 0 || idx >= tiles.length || tiles[idx].targetIndex == -1) {
                        return true;
                    }

                    AnimalActor.state = 1;

                    int sourceIndex = LevelSelectPanel.this.index, targetIndex = tiles[idx].targetIndex;

                    GameBoardController touch = owner.touchHandler;
                    // The pending flag and board input are cleared before the board changes, so
                    // another touch on this panel does nothing during the animation.
                    touch.landMode = false;

                    touch.owner.inputActive = false;

                    touch.clearMarks();
                    touch.clearHints();

                    // The selected board tile takes the panel index as its state and the touched
                    // tile's target as its value; the HUD and board are refreshed afterwards.
                    touch.tiles[touch.sourceCell].currentState = sourceIndex;
                    touch.tiles[touch.sourceCell].value = targetIndex;
                    touch.tiles[touch.sourceCell].K();

                    touch.owner.hud.update();
                    touch.owner.refreshBoard();

                    ((SoundManager) GameRoot.Holder.instance.audio).playMagicSound(0f);
                    touch.boardNode.W0(false);

                    touch.tiles[touch.sourceCell].K();
                    touch.tiles[touch.sourceCell].I(u1.j_2.B(
                            u1.j_2.p(u1.j_2.h(0.5f), u1.j_2.y(2f, 2f, 0.5f, Interpolation.pow2Out)),
                            u1.j_2.w(new TileGrowTask(touch)),
                            u1.j_2.p(u1.j_2.g(0.5f), u1.j_2.y(1f, 1f, 0.5f, Interpolation.pow2Out)),
                            u1.j_2.w(new TileSettleTask(touch))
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
            if (tiles[i].targetIndex != left && tiles[i].targetIndex != right) {
                tiles[i].dismiss();
            } else {
                final LevelTile child = tiles[i];
                child.K();
                child.q0(Integer.MAX_VALUE);

                child.I(u1.j_2.q(
                    u1.j_2.g(0.4f),
                    u1.j_2.y(1.3f, 1.3f, 0.9f, Interpolation.pow2Out),
                    u1.j_2.i(u1.j_2.z(u1.j_2.o(child.x, child.A / 4, 0.9f, Interpolation.pow2), u1.j_2.o(child.x, child.A / 6, 0.9f, Interpolation.pow2)))
                ));

            }
        }

        previewLeft.I(u1.j_2.g(0.4f));
        previewRight.I(u1.j_2.g(0.4f));
    }

    public void fadeOut(boolean blur) {
        // Touch is disabled first so the panel ignores swaps while it fades. blur only changes the
        // first value in the playfield action, 0.2 instead of 1.
        touchEnabled = false;
        playfield.I(u1.j_2.p(
            u1.j_2.b(blur ? 0.2f : 1, 0.4f),
            u1.j_2.x(1, 1, 0.4f)
            ));


        previewLeft.I(u1.j_2.b(0.4f, 0.4f));
        previewRight.I(u1.j_2.b(0.4f, 0.4f));
    }

}
