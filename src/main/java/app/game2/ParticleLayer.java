/*
 * Draws the play scene's particle effects in one full-screen layer: a touch effect that follows
 * the finger, a fusion burst sized to a cell, a top line and two side lines that frame the board,
 * and a tutorial hint marker that loops between two points. PlayScene moves touchSprite with the
 * finger and calls flashCell after fusions and powers. It also resets the hint colour sequence
 * with setProgress and removes hintMarker during the tutorial. layoutBar places the lines from the
 * current level's rows and columns.
 */
package app.game2;

import android.opengl.GLES20;
import app.game.GameCore;
import app.game.ParticleActor;
import app.game.SvgColors;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Full-screen group holding the touch, fusion and boundary-line effects. The constructor adds it
 * to the host's renderer.
 */
public class ParticleLayer extends Group {
    public final PlayScene owner;
    public final ParticleActor touchSprite;
    public final ParticleActor fusionSprite;
    public final ParticleActor toplineSprite;
    public final ParticleActor leftSidelineSprite;
    public final ParticleActor rightSidelineSprite;
    /**
     * Built on first use by updateTouchMarker and added to the owner rather than to this group.
     * PlayScene may remove it and set it to null, and the next call then builds a new one.
     */
    public ParticleActor hintMarker;
    /**
     * Shared by updateTouchMarker, which advances it after every call, and setProgress, which sets
     * it back; PlayScene resets it to 0 when a level banner is shown.
     */
    public int hintStep = 0;

    public ParticleLayer(PlayScene host) {
        // Covers the whole screen from the origin, so the effects can be placed anywhere in stage
        // coordinates.
        setBounds(0f, 0f, GameCore.screenWidth, GameCore.screenHeight);
        // With transform off, the group draws its children without pushing its own transform
        // matrix; any scale or rotation set on this group is then ignored.
        transform = false;
        owner = host;
        touchSprite = new ParticleActor("touch");
        fusionSprite = new ParticleActor("fusion");
        toplineSprite = new ParticleActor("topline");
        leftSidelineSprite = new ParticleActor("sideline");
        rightSidelineSprite = new ParticleActor("sideline");

        // With autoRemove off, the effects stay attached and can be started again.
        touchSprite.autoRemove = false;
        fusionSprite.autoRemove = false;
        toplineSprite.autoRemove = false;
        leftSidelineSprite.autoRemove = false;
        rightSidelineSprite.autoRemove = false;

        addActor(touchSprite);
        addActor(fusionSprite);
        addActor(toplineSprite);
        addActor(leftSidelineSprite);
        addActor(rightSidelineSprite);

        // The topline starts at 1.1 screen heights and is given the screen width through n0.
        toplineSprite.setPosition(0f, GameCore.screenHeight * 1.1f);
        toplineSprite.setWidth(GameCore.screenWidth);
        // Adding itself to the stage root is the constructor's last step, so all five effects are
        // attached before the layer takes part in drawing.
        host.stage.root.addActor(this);
    }

    public void layoutBar(float duration) {
        // The side lines sit a tenth of a cell outside the outer cell edges; with cell size 40
        // that is 4 pixels.
        float sidelineSpacing = PlayfieldLayout.cellSize / 10f;
        GameApp app = GameApp.SingletonHolder.instance;
        // Each board row has 6 cells, so rows * 6 is the index of the first cell in the
        // starting row.
        float topY = owner.board.cellPosition(
            app.levelTable.levels[owner.level].rows * 6,
            0f, 0f).y;
        float posXLeft = owner.board.cellPosition(app.levelTable.levels[owner.level].rows * 6, 0f, 0f).x
            - sidelineSpacing;
        // The right edge uses the row's last column at x fraction 1. For example, firstRow 2 with
        // 5 columns gives cell 16.
        float posXRight = owner.board.cellPosition(
            app.levelTable.levels[owner.level].rows *
                6 +
                app.levelTable.levels[owner.level].columns -
                1,
            1f, 0f).x
            + sidelineSpacing;

        float margin = PlayfieldLayout.cellSize;
        // Example: cellSize 40 and topY 500 give a height of 420 and a sideline centre y of 310.
        float height = topY - margin * 2f;
        float sidelineY = margin / 2f + topY - height / 2f;

        // The three moves animate over duration, while the side-line sizes below are set at once.
        toplineSprite.addAction(
            Actions.moveTo(0f, topY, duration));
        leftSidelineSprite.addAction(
            Actions.moveTo(leftSidelineSprite.width / 2f + posXLeft,
                sidelineY, duration));
        rightSidelineSprite.addAction(
            Actions.moveTo(posXRight - leftSidelineSprite.width / 2f,
                sidelineY, duration));

        // Side lines are an eighth of a cell wide. With cell size 40 that is 5 wide, and with the
        // example above they are 420 high.
        leftSidelineSprite.setSize(PlayfieldLayout.cellSize / 8f, height);
        rightSidelineSprite.setSize(PlayfieldLayout.cellSize / 8f, height);

        // The lines are started only while the left sideline's M flag is false.
        if (!leftSidelineSprite.active) {
            toplineSprite.play();
            leftSidelineSprite.play();
            rightSidelineSprite.play();
        }
    }

    public void updateTouchMarker(boolean firstStep, Vector2 startPos, Vector2 endPos) {
        // The marker is built once on first use. Emitter 0 has g_3 and h set to 32, then the
        // marker is added to the owner.
        if (hintMarker == null) {
            hintMarker = new ParticleActor("touch");
            // emissionValue is the emitter's particles-per-second range; both high bounds are
            // fixed at 32 for the hint marker only.
            ParticleEmitter.ScaledNumericValue s = hintMarker.effect.emitters.get(
                0).emissionValue;
            s.highMin = 32f;
            s.highMax = 32f;
            // The marker goes to the owner through addToStage, not into this group, so it is not
            // one of this layer's children.
            owner.addToStage(hintMarker);
        }
        // Only steps 0 to 2 pick a colour. touchStep keeps growing, so later steps keep the third
        // colour.
        switch (hintStep) {
            case 0:
                hintMarker.setEmitterColor(0, SvgColors.yellow);
                break;
            case 1:
                hintMarker.setEmitterColor(0, SvgColors.magenta);
                break;
            case 2:
                hintMarker.setEmitterColor(0, SvgColors.cyan);
                break;
        }
        hintStep++;

        // The previous forever loop is cleared before a new one is added; otherwise two loops
        // would drive the marker at once.
        hintMarker.clearActions();
        // The marker is raised to the top z-index on every call, so actors added since the last
        // call do not cover it.
        hintMarker.setZIndex(Integer.MAX_VALUE);
        hintMarker.setPosition(startPos.x, startPos.y);
        hintMarker.play();
        if (firstStep) {
            // On the first step the marker snaps back to the start each round and glides to the
            // end in 1 second. Later steps glide both ways, 2 seconds per round trip.
            hintMarker.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(startPos.x, startPos.y),
                Actions.moveTo(endPos.x,
                    endPos.y, 1f, Interpolation.sine))));
        } else {
            hintMarker.addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(startPos.x, startPos.y,
                    1f, Interpolation.sine),
                Actions.moveTo(endPos.x, endPos.y, 1f, Interpolation.sine))));
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The children draw first. The batch is then set to standard alpha blending for both
        // colour and alpha, so whatever draws after this layer does not keep a blend mode the
        // effects set. The cast requires the stage's batch to be a SpriteBatch.
        super.draw(batch, parentAlpha);

        ((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    }

    /**
     * Emitter 0 gets 40% of the scaled cell size and emitter 1 the full size. For example,
     * cellSize 50 and playScale 2 give 40 and 100.
     */
    public void highlightCell(int cellIndex) {
        float baseSize = PlayfieldLayout.cellSize * owner.playScale *
            1.0f;
        float minSize = baseSize * 0.4f;
        // Fractions 0.5 and 0.5 ask cellPosition for the cell's middle, where the burst is
        // centred.
        Vector2 pos = owner.board.cellPosition(cellIndex, 0.5f, 0.5f);
        fusionSprite.setEmitterSize(0, minSize, minSize);
        fusionSprite.setEmitterSize(1, baseSize, baseSize);
        fusionSprite.setPosition(pos.x, pos.y);
        fusionSprite.play();
    }

    /**
     * A second name for highlightCell; PlayScene calls this one after fusions and powers.
     */
    public void flashCell(int index) {
        highlightCell(index);
    }

    /**
     * Passes straight through to updateTouchMarker, so it advances the colour step too.
     */
    public void showArrow(boolean firstStep, Vector2 startPos, Vector2 endPos) {
        updateTouchMarker(firstStep, startPos, endPos);
    }

    // Restarts the marker colours at the given step
    public void setProgress(int step) {
        hintStep = step;
    }

    /**
     * Passes straight through to layoutBar with the same duration.
     */
    public void placeLines(float duration) {
        layoutBar(duration);
    }
}
