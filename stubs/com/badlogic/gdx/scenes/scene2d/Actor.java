// Stand-in for libGDX's scene2d Actor (q1.b_2): position, size, origin, scale, rotation, colour, visibility,
// touchability, name, parent, stage, listeners and actions.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Align;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Actor {
    public static final int TOUCHABLE_ENABLED = 1, TOUCHABLE_DISABLED = 2, TOUCHABLE_CHILDREN_ONLY = 3;

    public Stage o;                                   // stage
    public Group parent;                                   // parent (when it is a q1.e_2)
    private scene.Group parentGroup;                // parent of any group type
    public final Array<EventListener> listeners = new Array<>(0);   // listeners
    public final Array<EventListener> captureListeners = new Array<>(0);   // capture listeners
    public final Array<Action> actions = new Array<>(0);   // actions
    public String name;                                // name
    public int u = TOUCHABLE_ENABLED;               // touchable: 1 enabled, 2 disabled, 3 children only
    public boolean v = true;                        // visible
    public boolean debug;                               // debug
    public float x, y;
    public float z, height;                              // width, height
    public float originX, originY;                              // origin x, y
    public float scaleX = 1, scaleY = 1;                      // scale x, y
    public float rotation;                                 // rotation in degrees
    public final Color G = new graphics.Color(1, 1, 1, 1);
    public Object userObject;                                // user object

    // Hook for the readable aliases (scene.Actor) to reconcile their mirrored fields.
    protected void syncAliases() {}

    // act(delta): runs the actions; finished ones are removed and go back to their pool.
    public void H(float delta) {
        syncAliases();
        if (actions.size == 0) return;
        for (int i = 0; i < actions.size; i++) {
            Action action = actions.get(i);
            if (action.act(delta) && i < actions.size) {
                Action current = actions.get(i);
                int index = current == action ? i : actions.indexOf(action, true);
                if (index != -1) {
                    actions.removeIndex(index);
                    action.setActor(null);
                    i--;
                }
            }
        }
    }

    // draw(batch, parentAlpha): an actor has nothing of its own to draw.
    public void draw(Batch batch, float parentAlpha) {}

    // drawDebug(shapes)
    public void drawDebug(ShapeRenderer shapes) {}

    // addAction
    public void I(Action action) {
        if (action == null) return;
        action.setActor(this);
        actions.e(action);
    }

    // clearActions
    public void clearActions() {
        for (int i = actions.size - 1; i >= 0; i--) actions.get(i).setActor(null);
        actions.clear();
    }

    // addListener
    public boolean J(EventListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (!listeners.contains(listener, true)) { listeners.e(listener); return true; }
        return false;
    }

    public boolean addCaptureListener(EventListener listener) {
        if (!captureListeners.contains(listener, true)) { captureListeners.e(listener); return true; }
        return false;
    }

    public void clearListeners() { listeners.clear(); captureListeners.clear(); }

    // Runs this actor's listeners for the event; true when one handled it.
    public boolean notify(Event event, boolean capture) {
        if (event.targetActor == null) throw new IllegalArgumentException("The event target cannot be null.");
        Array<EventListener> listeners = capture ? captureListeners : this.listeners;
        if (listeners.size == 0) return event.cancelled;
        event.listenerActor = this;
        if (event.stage == null) event.stage = o;
        Object[] copy = listeners.toArray(Object.class);
        for (Object l : copy) {
            if (((EventListener) l).handle(event)) event.handle();
        }
        return event.cancelled;
    }

    // fire(event): capture from the root down, then the target and bubbling up through the parents.
    public boolean fire(Event event) {
        if (event.stage == null) event.stage = o;
        event.targetActor = this;
        java.util.ArrayList<Actor> ancestors = new java.util.ArrayList<>();
        for (Actor parent = getParent(); parent != null; parent = parent.getParent()) ancestors.add(parent);
        for (int i = ancestors.size() - 1; i >= 0; i--) {
            ancestors.get(i).notify(event, true);
            if (event.stopped) return event.cancelled;
        }
        notify(event, true);
        if (event.stopped) return event.cancelled;
        notify(event, false);
        if (!event.bubbles || event.stopped) return event.cancelled;
        for (Actor parent : ancestors) {
            parent.notify(event, false);
            if (event.stopped) return event.cancelled;
        }
        return event.cancelled;
    }

    // hit(x, y, touchable): this actor when the local point is inside its bounds.
    public Actor hit(float x, float y, boolean touchable) {
        syncAliases();
        if (touchable && u != TOUCHABLE_ENABLED) return null;
        if (!v) return null;
        return x >= 0 && x < z && y >= 0 && y < height ? this : null;
    }

    // remove: takes this actor out of its parent.
    public boolean remove() {
        scene.Group parent = getParent();
        return parent != null && parent.removeActor(this, true);
    }

    public boolean isVisible() { syncAliases(); return v; }
    public scene.Group getParent() { return parent != null ? parent : parentGroup; }

    // setStage
    public void setStage(Stage stage) { o = stage; }

    public void setParent(scene.Group parent) {
        parentGroup = parent;
        this.parent = parent instanceof Group ? (Group) parent : null;
    }

    public boolean isDescendantOf(Actor actor) {
        for (Actor parent = this; parent != null; parent = parent.getParent()) if (parent == actor) return true;
        return false;
    }

    // setX, setY, setPosition
    public void setX(float x) { if (this.x != x) { this.x = x; positionChanged(); } }
    public void setY(float y) { if (this.y != y) { this.y = y; positionChanged(); } }
    public void h0(float x, float y) {
        if (this.x != x || this.y != y) { this.x = x; this.y = y; positionChanged(); }
    }

    public void moveBy(float dx, float dy) { if (dx != 0 || dy != 0) { x += dx; y += dy; positionChanged(); } }

    // positionChanged
    public void positionChanged() {}

    // setWidth, setHeight, setSize
    public void setWidth(float width) { if (z != width) { z = width; sizeChanged(); } }
    public void setHeight(float height) { if (this.height != height) { this.height = height; sizeChanged(); } }
    public void l0(float width, float height) {
        if (z != width || this.height != height) { z = width; this.height = height; sizeChanged(); }
    }

    // sizeChanged
    public void sizeChanged() {}

    // setBounds: both names the code uses.
    public void d0(float x, float y, float width, float height) {
        if (this.x != x || this.y != y) { this.x = x; this.y = y; positionChanged(); }
        if (z != width || this.height != height) { z = width; this.height = height; sizeChanged(); }
    }

    // setColor(r, g, b, a)
    public void setColor(float r, float g, float b, float a) { G.set(r, g, b, a); }

    // setColor(Color)
    public void setColor(Color color) { G.i(color); }

    // setOrigin(alignment)
    public void g0(int alignment) {
        if ((alignment & Align.left) != 0) originX = 0;
        else if ((alignment & Align.right) != 0) originX = z;
        else originX = z / 2;
        if ((alignment & Align.bottom) != 0) originY = 0;
        else if ((alignment & Align.top) != 0) originY = height;
        else originY = height / 2;
    }

    // setScale(scaleXY)
    public void j0(float scale) { if (scaleX != scale || scaleY != scale) { scaleX = scale; scaleY = scale; scaleChanged(); } }

    public void setScale(float scaleX, float scaleY) { if (this.scaleX != scaleX || this.scaleY != scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; scaleChanged(); } }

    // scaleChanged
    public void scaleChanged() {}

    // setRotation
    public void i0(float degrees) { if (rotation != degrees) { rotation = degrees; rotationChanged(); } }

    public void rotateBy(float amount) { if (amount != 0) { rotation = (rotation + amount) % 360; rotationChanged(); } }

    protected void rotationChanged() {}

    // setZIndex: the index among the parent's children (0 is drawn first).
    public boolean q0(int index) {
        if (index < 0) throw new IllegalArgumentException("ZIndex cannot be < 0.");
        scene.Group parent = getParent();
        if (parent == null) return false;
        Array<Actor> children = parent.I;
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
    public float getRight() { return x + z; }

    // localToStageCoordinates
    public Vector2 localToStageCoordinates(Vector2 local) {
        for (Actor actor = this; actor != null; actor = actor.getParent()) actor.localToParentCoordinates(local);
        return local;
    }

    // stageToLocalCoordinates
    public Vector2 stageToLocalCoordinates(Vector2 stageCoords) {
        scene.Group parent = getParent();
        if (parent != null) parent.stageToLocalCoordinates(stageCoords);
        parentToLocalCoordinates(stageCoords);
        return stageCoords;
    }

    // localToParentCoordinates
    public Vector2 localToParentCoordinates(Vector2 local) {
        float rotation = -this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float px = x, py = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                local.x += px;
                local.y += py;
            } else {
                float ox = originX, oy = originY;
                local.x = (local.x - ox) * scaleX + ox + px;
                local.y = (local.y - oy) * scaleY + oy + py;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float ox = originX, oy = originY;
            float tox = (local.x - ox) * scaleX, toy = (local.y - oy) * scaleY;
            local.x = (tox * cos + toy * sin) + ox + px;
            local.y = (tox * -sin + toy * cos) + oy + py;
        }
        return local;
    }

    // parentToLocalCoordinates
    public Vector2 parentToLocalCoordinates(Vector2 parentCoords) {
        float rotation = this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float childX = x, childY = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.x -= childX;
                parentCoords.y -= childY;
            } else {
                float ox = originX, oy = originY;
                parentCoords.x = (parentCoords.x - childX - ox) / scaleX + ox;
                parentCoords.y = (parentCoords.y - childY - oy) / scaleY + oy;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float ox = originX, oy = originY;
            float tox = parentCoords.x - childX - ox, toy = parentCoords.y - childY - oy;
            parentCoords.x = (tox * cos + toy * sin) / scaleX + ox;
            parentCoords.y = (tox * -sin + toy * cos) / scaleY + oy;
        }
        return parentCoords;
    }

    @Override public String toString() {
        String name = this.name;
        if (name == null) {
            name = getClass().getName();
            int dot = name.lastIndexOf('.');
            if (dot != -1) name = name.substring(dot + 1);
        }
        return name;
    }
}
