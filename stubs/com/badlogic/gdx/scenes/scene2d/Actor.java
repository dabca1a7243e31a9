// Stand-in for libGDX's scene2d Actor: position, size, origin, scale, rotation, colour, visibility,
// touchability, name, parent, stage, listeners and actions. draw goes through render and drawWithEffects (which
// the code's shadowed actors override) to drawSelf, what the actor itself draws.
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

    public Stage stage;
    public Group parent;
    public final Array<EventListener> listeners = new Array<>(0);
    public final Array<EventListener> captureListeners = new Array<>(0);
    public final Array<Action> actions = new Array<>(0);
    public String name;
    public int touchable = TOUCHABLE_ENABLED;               // 1 enabled, 2 disabled, 3 children only
    public boolean visible = true;
    public boolean debug;
    public float x, y;
    public float width, height;
    public float originX, originY;
    public float scaleX = 1, scaleY = 1;
    public float rotation;                                 // rotation in degrees
    public final Color color = new Color(1, 1, 1, 1);
    public Object userObject;

    // act(delta): runs the actions; finished ones are removed and go back to their pool.
    public void act(float delta) {
        // An exception from an action passes straight out and rendering is never requested; libGDX
        // wraps the exception with the actor's name and may request rendering.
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

    // draw(batch, parentAlpha): through render and drawWithEffects when there is a batch.
    public void draw(Batch batch, float parentAlpha) {
        if (batch != null) render(batch, parentAlpha);
        else drawSelf(batch, parentAlpha);
    }

    public void render(Batch batch, float parentAlpha) { drawWithEffects(batch, parentAlpha); }

    public void drawWithEffects(Batch batch, float parentAlpha) { drawSelf(batch, parentAlpha); }

    // What this actor itself draws; nothing for a bare actor.
    protected void drawSelf(Batch batch, float parentAlpha) {}

    // Draws nothing even with debug set; libGDX outlines the actor's bounds then.
    public void drawDebug(ShapeRenderer shapes) {}

    public void addAction(Action action) {
        // A null action is ignored; libGDX fails on it when calling setActor.
        if (action == null) return;
        action.setActor(this);
        actions.add(action);
    }

    public void clearActions() {
        for (int i = actions.size - 1; i >= 0; i--) actions.get(i).setActor(null);
        actions.clear();
    }

    public boolean addListener(EventListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        if (!listeners.contains(listener, true)) { listeners.add(listener); return true; }
        return false;
    }

    public boolean addCaptureListener(EventListener listener) {
        // No null check; libGDX throws IllegalArgumentException for a null capture listener.
        if (!captureListeners.contains(listener, true)) { captureListeners.add(listener); return true; }
        return false;
    }

    public void clearListeners() { listeners.clear(); captureListeners.clear(); }

    // Runs this actor's listeners for the event; true when one handled it.
    public boolean notify(Event event, boolean capture) {
        if (event.targetActor == null) throw new IllegalArgumentException("The event target cannot be null.");
        Array<EventListener> listeners = capture ? captureListeners : this.listeners;
        if (listeners.size == 0) return event.cancelled;
        // No capture flag is set on the event; libGDX marks which phase is running.
        event.listenerActor = this;
        if (event.stage == null) event.stage = stage;
        Object[] copy = listeners.toArray(Object.class);
        for (Object l : copy) {
            if (((EventListener) l).handle(event)) event.handle();
        }
        return event.cancelled;
    }

    // fire(event): capture from the root down, then the target and bubbling up through the parents.
    public boolean fire(Event event) {
        if (event.stage == null) event.stage = stage;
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
        if (touchable && this.touchable != TOUCHABLE_ENABLED) return null;
        if (!visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    // remove: takes this actor out of its parent.
    public boolean remove() {
        Group parent = getParent();
        return parent != null && parent.removeActor(this, true);
    }

    public boolean isVisible() { return visible; }
    public Group getParent() { return parent; }

    public void setStage(Stage stage) { this.stage = stage; }

    public void setParent(Group parent) { this.parent = parent; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setTouchable(int touchable) { this.touchable = touchable; }

    public boolean isDescendantOf(Actor actor) {
        // A null actor gives false; libGDX throws IllegalArgumentException.
        for (Actor parent = this; parent != null; parent = parent.getParent()) if (parent == actor) return true;
        return false;
    }

    // setX, setY, setPosition
    public void setX(float x) { if (this.x != x) { this.x = x; positionChanged(); } }
    public void setY(float y) { if (this.y != y) { this.y = y; positionChanged(); } }
    public void setPosition(float x, float y) {
        if (this.x != x || this.y != y) { this.x = x; this.y = y; positionChanged(); }
    }

    public void moveBy(float dx, float dy) { if (dx != 0 || dy != 0) { x += dx; y += dy; positionChanged(); } }

    public void positionChanged() {}

    // setWidth, setHeight, setSize
    public void setWidth(float width) { if (this.width != width) { this.width = width; sizeChanged(); } }
    public void setHeight(float height) { if (this.height != height) { this.height = height; sizeChanged(); } }
    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) { this.width = width; this.height = height; sizeChanged(); }
    }

    public void sizeChanged() {}

    public void setBounds(float x, float y, float width, float height) {
        if (this.x != x || this.y != y) { this.x = x; this.y = y; positionChanged(); }
        if (this.width != width || this.height != height) { this.width = width; this.height = height; sizeChanged(); }
    }

    public void setColor(float r, float g, float b, float a) { color.set(r, g, b, a); }

    public void setColor(Color color) { this.color.set(color); }

    public void setOrigin(int alignment) {
        if ((alignment & Align.left) != 0) originX = 0;
        else if ((alignment & Align.right) != 0) originX = width;
        else originX = width / 2;
        if ((alignment & Align.bottom) != 0) originY = 0;
        else if ((alignment & Align.top) != 0) originY = height;
        else originY = height / 2;
    }

    public void setScale(float scale) { if (scaleX != scale || scaleY != scale) { scaleX = scale; scaleY = scale; scaleChanged(); } }

    public void setScale(float scaleX, float scaleY) { if (this.scaleX != scaleX || this.scaleY != scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; scaleChanged(); } }

    public void scaleChanged() {}

    public void setRotation(float degrees) { if (rotation != degrees) { rotation = degrees; rotationChanged(); } }

    public void rotateBy(float amount) { if (amount != 0) { rotation = (rotation + amount) % 360; rotationChanged(); } }

    protected void rotationChanged() {}

    // setZIndex: the index among the parent's children (0 is drawn first).
    public boolean setZIndex(int index) {
        if (index < 0) throw new IllegalArgumentException("ZIndex cannot be < 0.");
        Group parent = getParent();
        if (parent == null) return false;
        Array<Actor> children = parent.children;
        if (children.size <= 1) return false;
        index = Math.min(index, children.size - 1);
        if (children.get(index) == this) return false;
        if (!children.removeValue(this, true)) return false;
        children.insert(index, this);
        return true;
    }

    public float getRight() { return x + width; }

    public Vector2 localToStageCoordinates(Vector2 local) {
        for (Actor actor = this; actor != null; actor = actor.getParent()) actor.localToParentCoordinates(local);
        return local;
    }

    public Vector2 stageToLocalCoordinates(Vector2 stageCoords) {
        Group parent = getParent();
        if (parent != null) parent.stageToLocalCoordinates(stageCoords);
        parentToLocalCoordinates(stageCoords);
        return stageCoords;
    }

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
