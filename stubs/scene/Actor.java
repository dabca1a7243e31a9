// Stand-in for libGDX's Actor under a readable name: q1.b_2 with readable members reaching the same state.
// The readable fields mirror q1.b_2's (visible = v, touchable = u, width = z, zIndex, stage = o);
// a write to either side is taken over by the other at the next act, draw or hit.
package scene;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public class Actor extends com.badlogic.gdx.scenes.scene2d.Actor {
    public final graphics.Color color = (graphics.Color) G;
    public boolean visible = true;
    public int touchable = TOUCHABLE_ENABLED;
    public float width;
    public int zIndex = -1;
    public Stage stage;

    private boolean seenVisible = true;
    private int seenTouchable = TOUCHABLE_ENABLED;
    private float seenWidth;
    private int seenZIndex = -1;
    private Stage seenStage;

    @Override protected void syncAliases() {
        if (visible != seenVisible) v = visible; else visible = v;
        if (touchable != seenTouchable) u = touchable; else touchable = u;
        if (width != seenWidth) super.l0(width, height);
        width = z;
        if (zIndex != seenZIndex && zIndex >= 0) super.q0(zIndex);
        zIndex = getZIndex();
        if (stage != seenStage && stage instanceof com.badlogic.gdx.scenes.scene2d.Stage) o = (com.badlogic.gdx.scenes.scene2d.Stage) stage;
        else stage = o;
        seenVisible = visible;
        seenTouchable = touchable;
        seenWidth = width;
        seenZIndex = zIndex;
        seenStage = stage;
        color.alphaValue();
    }

    // act: the same method as q1.b_2.H; either name may be overridden.
    @Override public void H(float delta) { act(delta); }

    public void act(float delta) { super.H(delta); }

    // draw: the same method as q1.b_2.O, reaching render/drawWithEffects when the batch is a graphics.Batch.
    @Override public void draw(Batch batch, float parentAlpha) {
        syncAliases();
        if (batch instanceof Batch) render((Batch) batch, parentAlpha);
        else drawSelf(batch, parentAlpha);
    }

    public void render(Batch batch, float parentAlpha) { drawWithEffects(batch, parentAlpha); }

    public void drawWithEffects(Batch batch, float parentAlpha) { drawSelf(batch, parentAlpha); }

    // What this actor itself draws; nothing for a bare actor.
    protected void drawSelf(Batch batch, float parentAlpha) {}

    public void clearEffects() { clearActions(); }

    // setStage: the same method as q1.b_2.m0.
    @Override public void setStage(com.badlogic.gdx.scenes.scene2d.Stage stage) { setOwner(stage); }

    public void setOwner(Stage stage) {
        o = stage instanceof com.badlogic.gdx.scenes.scene2d.Stage ? (com.badlogic.gdx.scenes.scene2d.Stage) stage : null;
        this.stage = seenStage = stage;
    }

    @Override public void positionChanged() { syncAliases(); }
    @Override public void sizeChanged() { width = seenWidth = z; }

    public void addAction(Action action) { I(action); }
    public boolean addListener(EventListener listener) { return J(listener); }
    public void setBounds(float x, float y, float width, float height) { d0(x, y, width, height); }
    public void setPosition(float x, float y) { h0(x, y); }
    public void setSize(float width, float height) { l0(width, height); }
    public void setRotation(float degrees) { i0(degrees); }
    public void setTint(float r, float g, float b, float a) { setColor(r, g, b, a); }
    public void setZIndex(int index) { q0(index); zIndex = seenZIndex = getZIndex(); }
    public void setOrigin(int alignment) { g0(alignment); }
    public void setOriginAlignment(int alignment) { g0(alignment); }
    public void setTouchMode(int touchable) { u = this.touchable = seenTouchable = touchable; }
    public void setVisible(boolean visible) { v = this.visible = seenVisible = visible; }
}
