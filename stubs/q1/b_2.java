// Stand-in for libGDX's scene2d Actor (q1.b_2): position, size, origin, scale, rotation, colour, visibility,
// touchability, name, parent, stage, listeners and actions.
package q1;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

@SuppressWarnings({"rawtypes", "unchecked"})
public class b_2 {
    public static final int TOUCHABLE_ENABLED = 1, TOUCHABLE_DISABLED = 2, TOUCHABLE_CHILDREN_ONLY = 3;

    public h_2 o;                                   // stage
    public e_2 p;                                   // parent (when it is a q1.e_2)
    private scene.Group parentGroup;                // parent of any group type
    public final Array<d_2> q = new Array<>(0);   // listeners
    public final Array<d_2> r = new Array<>(0);   // capture listeners
    public final Array<a_2> s = new Array<>(0);   // actions
    public String t;                                // name
    public int u = TOUCHABLE_ENABLED;               // touchable: 1 enabled, 2 disabled, 3 children only
    public boolean v = true;                        // visible
    public boolean w;                               // debug
    public float x, y;
    public float z, A;                              // width, height
    public float B, C;                              // origin x, y
    public float D = 1, E = 1;                      // scale x, y
    public float F;                                 // rotation in degrees
    public final Color G = new graphics.Color(1, 1, 1, 1);
    public Object H;                                // user object

    // Hook for the readable aliases (scene.Actor) to reconcile their mirrored fields.
    protected void syncAliases() {}

    // act(delta): runs the actions; finished ones are removed and go back to their pool.
    public void H(float delta) {
        syncAliases();
        if (s.size == 0) return;
        for (int i = 0; i < s.size; i++) {
            a_2 action = s.get(i);
            if (action.a(delta) && i < s.size) {
                a_2 current = s.get(i);
                int index = current == action ? i : s.indexOf(action, true);
                if (index != -1) {
                    s.removeIndex(index);
                    action.d(null);
                    i--;
                }
            }
        }
    }

    // draw(batch, parentAlpha): an actor has nothing of its own to draw.
    public void O(Batch batch, float parentAlpha) {}

    // drawDebug(shapes)
    public void Q(ShapeRenderer shapes) {}

    // addAction
    public void I(a_2 action) {
        if (action == null) return;
        action.d(this);
        s.e(action);
    }

    // clearActions
    public void K() {
        for (int i = s.size - 1; i >= 0; i--) s.get(i).d(null);
        s.clear();
    }

    // addListener
    public boolean J(d_2 listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (!q.contains(listener, true)) { q.e(listener); return true; }
        return false;
    }

    public boolean addCaptureListener(d_2 listener) {
        if (!r.contains(listener, true)) { r.e(listener); return true; }
        return false;
    }

    public void clearListeners() { q.clear(); r.clear(); }

    // Runs this actor's listeners for the event; true when one handled it.
    public boolean notify(c_2 event, boolean capture) {
        if (event.targetActor == null) throw new IllegalArgumentException("The event target cannot be null.");
        Array<d_2> listeners = capture ? r : q;
        if (listeners.size == 0) return event.cancelled;
        event.listenerActor = this;
        if (event.stage == null) event.stage = o;
        Object[] copy = listeners.toArray(Object.class);
        for (Object l : copy) {
            if (((d_2) l).a(event)) event.handle();
        }
        return event.cancelled;
    }

    // fire(event): capture from the root down, then the target and bubbling up through the parents.
    public boolean fire(c_2 event) {
        if (event.stage == null) event.stage = o;
        event.targetActor = this;
        java.util.ArrayList<b_2> ancestors = new java.util.ArrayList<>();
        for (b_2 parent = getParent(); parent != null; parent = parent.getParent()) ancestors.add(parent);
        for (int i = ancestors.size() - 1; i >= 0; i--) {
            ancestors.get(i).notify(event, true);
            if (event.stopped) return event.cancelled;
        }
        notify(event, true);
        if (event.stopped) return event.cancelled;
        notify(event, false);
        if (!event.bubbles || event.stopped) return event.cancelled;
        for (b_2 parent : ancestors) {
            parent.notify(event, false);
            if (event.stopped) return event.cancelled;
        }
        return event.cancelled;
    }

    // hit(x, y, touchable): this actor when the local point is inside its bounds.
    public b_2 hit(float x, float y, boolean touchable) {
        syncAliases();
        if (touchable && u != TOUCHABLE_ENABLED) return null;
        if (!v) return null;
        return x >= 0 && x < z && y >= 0 && y < A ? this : null;
    }

    // remove: takes this actor out of its parent.
    public boolean b0() {
        scene.Group parent = getParent();
        return parent != null && parent.removeActor(this, true);
    }

    public boolean isVisible() { syncAliases(); return v; }
    public scene.Group getParent() { return p != null ? p : parentGroup; }

    // setStage
    public void m0(h_2 stage) { o = stage; }

    public void setParent(scene.Group parent) {
        parentGroup = parent;
        p = parent instanceof e_2 ? (e_2) parent : null;
    }

    public boolean isDescendantOf(b_2 actor) {
        for (b_2 parent = this; parent != null; parent = parent.getParent()) if (parent == actor) return true;
        return false;
    }

    // setX, setY, setPosition
    public void o0(float x) { if (this.x != x) { this.x = x; a0(); } }
    public void p0(float y) { if (this.y != y) { this.y = y; a0(); } }
    public void h0(float x, float y) {
        if (this.x != x || this.y != y) { this.x = x; this.y = y; a0(); }
    }

    public void moveBy(float dx, float dy) { if (dx != 0 || dy != 0) { x += dx; y += dy; a0(); } }

    // positionChanged
    public void a0() {}

    // setWidth, setHeight, setSize
    public void n0(float width) { if (z != width) { z = width; r0(); } }
    public void f0(float height) { if (A != height) { A = height; r0(); } }
    public void l0(float width, float height) {
        if (z != width || A != height) { z = width; A = height; r0(); }
    }

    // sizeChanged
    public void r0() {}

    // setBounds: both names the code uses.
    public void d0(float x, float y, float width, float height) {
        if (this.x != x || this.y != y) { this.x = x; this.y = y; a0(); }
        if (z != width || A != height) { z = width; A = height; r0(); }
    }

    // setColor(r, g, b, a)
    public void o(float r, float g, float b, float a) { G.set(r, g, b, a); }

    // setColor(Color)
    public void h(Color color) { G.i(color); }

    // setOrigin(alignment)
    public void g0(int alignment) {
        if ((alignment & u1.Align.left) != 0) B = 0;
        else if ((alignment & u1.Align.right) != 0) B = z;
        else B = z / 2;
        if ((alignment & u1.Align.bottom) != 0) C = 0;
        else if ((alignment & u1.Align.top) != 0) C = A;
        else C = A / 2;
    }

    // setScale(scaleXY)
    public void j0(float scale) { if (D != scale || E != scale) { D = scale; E = scale; c0(); } }

    public void setScale(float scaleX, float scaleY) { if (D != scaleX || E != scaleY) { D = scaleX; E = scaleY; c0(); } }

    // scaleChanged
    public void c0() {}

    // setRotation
    public void i0(float degrees) { if (F != degrees) { F = degrees; rotationChanged(); } }

    public void rotateBy(float amount) { if (amount != 0) { F = (F + amount) % 360; rotationChanged(); } }

    protected void rotationChanged() {}

    // setZIndex: the index among the parent's children (0 is drawn first).
    public boolean q0(int index) {
        if (index < 0) throw new IllegalArgumentException("ZIndex cannot be < 0.");
        scene.Group parent = getParent();
        if (parent == null) return false;
        Array<b_2> children = parent.I;
        if (children.size <= 1) return false;
        index = Math.min(index, children.size - 1);
        if (children.get(index) == this) return false;
        if (!children.removeValue(this, true)) return false;
        children.insert(index, this);
        return true;
    }

    public int getZIndex() {
        scene.Group parent = getParent();
        return parent == null ? -1 : parent.I.indexOf(this, true);
    }

    // getRight
    public float S() { return x + z; }

    // localToStageCoordinates
    public Vector2 X(Vector2 local) {
        for (b_2 actor = this; actor != null; actor = actor.getParent()) actor.W(local);
        return local;
    }

    // stageToLocalCoordinates
    public Vector2 s0(Vector2 stageCoords) {
        scene.Group parent = getParent();
        if (parent != null) parent.s0(stageCoords);
        Z(stageCoords);
        return stageCoords;
    }

    // localToParentCoordinates
    public Vector2 W(Vector2 local) {
        float rotation = -F;
        float scaleX = D, scaleY = E;
        float px = x, py = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                local.x += px;
                local.y += py;
            } else {
                float ox = B, oy = C;
                local.x = (local.x - ox) * scaleX + ox + px;
                local.y = (local.y - oy) * scaleY + oy + py;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float ox = B, oy = C;
            float tox = (local.x - ox) * scaleX, toy = (local.y - oy) * scaleY;
            local.x = (tox * cos + toy * sin) + ox + px;
            local.y = (tox * -sin + toy * cos) + oy + py;
        }
        return local;
    }

    // parentToLocalCoordinates
    public Vector2 Z(Vector2 parentCoords) {
        float rotation = F;
        float scaleX = D, scaleY = E;
        float childX = x, childY = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.x -= childX;
                parentCoords.y -= childY;
            } else {
                float ox = B, oy = C;
                parentCoords.x = (parentCoords.x - childX - ox) / scaleX + ox;
                parentCoords.y = (parentCoords.y - childY - oy) / scaleY + oy;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float ox = B, oy = C;
            float tox = parentCoords.x - childX - ox, toy = parentCoords.y - childY - oy;
            parentCoords.x = (tox * cos + toy * sin) / scaleX + ox;
            parentCoords.y = (tox * -sin + toy * cos) / scaleY + oy;
        }
        return parentCoords;
    }

    @Override public String toString() {
        String name = t;
        if (name == null) {
            name = getClass().getName();
            int dot = name.lastIndexOf('.');
            if (dot != -1) name = name.substring(dot + 1);
        }
        return name;
    }
}
