package app.game2;

import app.game.ShadowImage;
import app.game.GamePrefs;
import app.game.SvgColors;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;

/**
 * One board cell, with a shadow sprite and a main sprite. It starts at alpha 0 with visible false until
 * advance shows it.
 */
public class GameCell extends Group {

    public final GridPoint2 gridPos = new GridPoint2();

    public final Vector2 position = new Vector2(-1, -1);
    // Piece kind
    // (0 empty, 1-5 elements, 10 flower, 20 element, 30 block, 32 gold element)
    public int kind = 0;
    public int value = -1;
    public boolean holdsElement = false;
    // Idle animation wanted (set by the board); every board cell can be picked
    public boolean animating = false;
    public boolean selectable = true;

    public final ShadowImage mainSprite;
    public final ShadowImage shadowSprite;

    public GameCell() {
        GameApp app = GameApp.SingletonHolder.instance;

        mainSprite = new ShadowImage(((GameResources) app.resources)
            .getSprite(20, 1));

        mainSprite.scaling = Scaling.fill;
        mainSprite.needsLayout = true;

        mainSprite.setAlign(1);
        mainSprite.touchable = 2;
        // The 0.025 overlay scale applies for every IMAGO value except 2 and 5. The change is
        // applied through the shadow's shift.
        if (((Integer) GamePrefs.options.get(GamePrefs.OptionKey.IMAGO)).intValue() != 2
            && ((Integer) GamePrefs.options.get(GamePrefs.OptionKey.IMAGO)).intValue() != 5) {
            mainSprite.shadow.enableShadow();
            Vector2 gb = mainSprite.shadow.shadowState.shift;
            gb.x = (0.025f);
            gb.y = (0.025f);
            mainSprite.shadow.applyShadowOffset();
        }
        shadowSprite = new ShadowImage(((GameResources) app.resources)
                .getSprite(20, 1));
        shadowSprite.scaling = Scaling.fill;

        shadowSprite.needsLayout = true;

        shadowSprite.touchable = 2;
        // Cell style 1 never shows the shadow.
        shadowSprite.visible = GameSave.elementMarker == 1 ? false : true;

        addActor(shadowSprite);
        addActor(mainSprite);
        applyAlpha(0f);
        visible = false;
        touchable = 2;
    }

    /**
     * State 0 hides the cell and stops. Otherwise states 20 and 30 keep value, 32 uses -1, and
     * others use value + 1. For example, state 5 with value 2 draws frame 3.
     */
    public void advance() {
        if (kind == 0) {
            visible = false;
            return;
        }

        // States 20 and 30 keep the stored frame, 32 always uses frame -1
        int frame = value;
        if (kind != 20 && kind != 30) {
            frame = kind == 32 ? -1 : value + 1;
        }

        // This is true only for states 20 and 32.
        holdsElement = kind == 20 ||
            kind == 32;

        shadowSprite.visible = GameSave.elementMarker != 1;

        mainSprite.visible = true;
        mainSprite.setDrawable(((GameResources) GameRoot.SingletonHolder.instance.resources)
            .getSprite(kind, frame));
        mainSprite.scaling = Scaling.fill;

        mainSprite.needsLayout = true;
        visible = true;

        shadowSprite.setAlign(1);
        // The shadow is hidden for 20 and 32 and uses sprite 30 frame 0 for state 30. Other states
        // use sprite 99 with the state as frame.
        if (GameSave.elementMarker != 1) {
            if (kind == 20 || kind == 32) {
                shadowSprite.visible = false;
            } else if (kind == 30) {
                shadowSprite.setDrawable(((GameResources) GameRoot.SingletonHolder.instance.resources)
                    .getSprite(30, 0));
            } else {
                shadowSprite.clearActions();
                shadowSprite.setScale(1f);
                shadowSprite.setDrawable(((GameResources) GameRoot.SingletonHolder.instance.resources)
                    .getSprite(99, kind));
                if (GameSave.elementMarker == 3) {
                    // elementColors must hold an entry for every state that reaches here while style
                    // is 3 or 4.
                    Color c = new Color(PlayScene.elementColors.get(kind));
                    c.mul(0.2f);
                    c.mul(0.8f, 0.8f, 0.8f, 0.8f);
                    shadowSprite.color.set(c);
                } else if (GameSave.elementMarker == 4) {
                    Color c = new Color(PlayScene.elementColors.get(kind));
                    c.mul(0.3f, 0.3f, 0.3f, 1f);
                    shadowSprite.color.set(c);
                } else {
                    shadowSprite.color.set(SvgColors.white);
                }
                shadowSprite.setAlign(4);
                shadowSprite.visible = true;
            }
        }
    }

    public void applyAlpha(float alpha) {
        Color c = this.color;
        setColor(c.r, c.g, c.b, alpha);
    }

    /**
     * advance runs between the two action groups. State 30 with value -1 skips the final setRotation
     * and j0 reset.
     */
    public void animateIn(float dt, boolean delayed) {
        setRotation(0f);

        this.addAction(Actions.sequence(
            Actions.parallel(
                Actions.rotateBy(180f, dt / 2f, Interpolation.pow2In),
                Actions.scaleTo(1f, 1f, dt / 5f)),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    advance();
                }
            }),
            Actions.parallel(
                Actions.fadeIn(dt / 2f),
                Actions.rotateBy(180f, dt / 2f, Interpolation.pow2Out)),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (kind == 30 && value == -1)
                        return;
                    else {
                        setRotation(0f);
                        setScale(1f);
                    }
                }
            })));

        // The shadow's target is 0 when delayed, otherwise 1, and both use half of dt.
        shadowSprite.addAction(Actions.sequence(
            Actions.alpha(delayed ? 0f : 1f, dt / 2f),
            Actions.fadeIn(dt / 2f)));

    }

    public void fadeIn(float fadeTime) {
        fadeTo(fadeTime, 1, 0);
    }

    /**
     * advance runs at the end only for an empty cell, state 0, faded to alpha 0. That call hides
     * the cell.
     */
    public void fadeTo(float fadeTime, final float alpha, float waitBeforeTime) {
        this.addAction(Actions.sequence(
            Actions.delay(waitBeforeTime),
            Actions.alpha(alpha, fadeTime),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (kind == 0 && alpha == 0)
                        advance();
                }
            })));
    }

    /**
     * Clears the state fields only. Visibility changes on the next advance.
     */
    public void reset() {
        kind = 0;
        value = -1;
        holdsElement = false;
    }

    public void resetPosition() {
        setPosition(position.x, position.y);
    }

    /**
     * Gives the cell and both sprites the same scale and the same setOrigin value.
     */
    public void setCellSize(float scale) {
        setSize(scale, scale);
        setOrigin(1);
        mainSprite.setSize(scale, scale);
        mainSprite.setOrigin(1);
        shadowSprite.setSize(scale, scale);
        shadowSprite.setOrigin(1);
    }

    public void refresh() {
        advance();
    }

    public void flip(float dt, boolean delayed) {
        animateIn(dt, delayed);
    }

    /** Changes the picture with the same flip as animateIn (earth power). */
    public void morph(float dt, boolean delayed) {
        animateIn(dt, delayed);
    }

    /**
     * Scales the cell to target after a delay. A target of 0 empties the cell at once, so gravity
     * may refill it; the picture shrinks away and the cell is hidden and rescaled at the end. Any
     * other target brings the cell in from scale 0 at full alpha.
     */
    public void animateScale(float duration, float target, float delay) {
        if (target == 0) {
            reset();
        } else {
            applyAlpha(1f);
            setScale(0f);
        }
        this.addAction(Actions.sequence(
            Actions.delay(delay),
            Actions.scaleTo(target, target, duration),
            Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (kind == 0)
                        advance();
                    setScale(1f);
                }
            })));
    }

    /** Stops the idle animation and puts the cell upright at scale 1. */
    public void stopIdle() {
        animating = false;
        clearActions();
        setRotation(0f);
        setScale(1f);
    }

    public void dim(float alpha) {
        this.addAction(Actions.alpha(alpha, 0.3f));
    }

    /** Level 1 flashes the picture gold (a picked cell); level 0 keeps it plain. */
    public void setHighlight(int level) {
        if (level > 0) {
            mainSprite.addAction(Actions.sequence(Actions.color(Color.GOLD, 0.3f), Actions.color(Color.WHITE, 0.3f)));
        } else {
            mainSprite.color.set(Color.WHITE);
        }
    }

    public void pulse() {
        this.addAction(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)));
    }

    /** Empties the cell and hides it. */
    public void clearCell() {
        reset();
        advance();
    }

    public void moveHome() {
        resetPosition();
    }

    /** Pops the cell in from scale 0 over the given time. */
    public void popIn(float duration) {
        clearActions();
        applyAlpha(1f);
        setScale(0f);
        this.addAction(Actions.scaleTo(1f, 1f, duration));
    }

    public void scaleTo(float duration, float target, float delay) {
        animateScale(duration, target, delay);
    }

}
