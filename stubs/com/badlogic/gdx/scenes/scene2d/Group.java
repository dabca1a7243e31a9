// Stand-in for libGDX's Group: an actor holding children that it acts, draws and hit-tests in z-order.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;

public class Group extends Actor {
    public final Array<Actor> children = new Array<>(true, 4);
    /**
     * Never read here, so children are always drawn untransformed; libGDX, when this is true, sets
     * the batch to the group's position, rotation and scale before drawing the children and
     * restores it afterwards.
     */
    public boolean transform = true;

    public Group() {}

    @Override public void act(float delta) {
        super.act(delta);
        Object[] children = this.children.toArray(Object.class);
        for (Object child : children) ((Actor) child).act(delta);
    }

    @Override protected void drawSelf(Batch batch, float parentAlpha) {
        if (batch != null) drawChildren(batch, parentAlpha);
        else drawChildrenOf(batch, parentAlpha);
    }

    public void drawChildren(Batch batch, float parentAlpha) { drawChildrenOf(batch, parentAlpha); }

    private void drawChildrenOf(Batch batch, float parentAlpha) {
        float alpha = parentAlpha * color.a;
        Object[] children = this.children.toArray(Object.class);
        for (Object c : children) {
            Actor child = (Actor) c;
            if (child.isVisible()) child.draw(batch, alpha);
        }
    }

    public void drawOverlay(Batch batch) {}

    private final Matrix4 computedTransform = new Matrix4();

    /**
     * Empty here; libGDX saves the batch's current transform matrix and sets the given one on the
     * batch.
     */
    public void applyTransform(Batch batch, Matrix4 transform) {}

    public Matrix4 getTransform() { return computedTransform; }

    @Override public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == TOUCHABLE_DISABLED) return null;
        if (!visible) return null;
        Vector2 point = new Vector2();
        for (int i = children.size - 1; i >= 0; i--) {
            Actor child = children.get(i);
            point.set(x, y);
            child.parentToLocalCoordinates(point);
            Actor hit = child.hit(point.x, point.y, touchable);
            if (hit != null) return hit;
        }
        if (touchable && this.touchable == TOUCHABLE_CHILDREN_ONLY) return null;
        return super.hit(x, y, touchable);
    }

    public void addActor(Actor actor) {
        Group parent = actor.getParent();
        if (parent != null) {
            if (parent == this) return;
            parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.setParent(this);
        actor.setStage(stage);
        childrenChanged();
    }

    public boolean removeActor(Actor actor, boolean unfocus) {
        int index = children.indexOf(actor, true);
        if (index == -1) return false;
        if (unfocus && stage != null) stage.unfocus(actor);
        children.removeIndex(index);
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    protected void childrenChanged() {}

    public void clearChildren() {
        Object[] children = this.children.toArray(Object.class);
        for (Object c : children) {
            Actor child = (Actor) c;
            child.setStage(null);
            child.setParent(null);
        }
        this.children.clear();
        childrenChanged();
    }

    // clear: children, actions and listeners.
    public void clear() {
        clearActions();
        clearListeners();
        clearChildren();
    }

    // invalidateHierarchy: this stand-in lays nothing out lazily, so there is nothing to redo.
    public void invalidateHierarchy() {}

    // findActor: the first descendant with that name, direct children first.
    @SuppressWarnings("unchecked")
    public <T extends Actor> T findActor(String name) {
        for (int i = 0; i < children.size; i++) if (name.equals(children.get(i).name)) return (T) children.get(i);
        for (int i = 0; i < children.size; i++) {
            Actor child = children.get(i);
            if (child instanceof Group) {
                Actor found = ((Group) child).findActor(name);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    // getChild
    @SuppressWarnings("unchecked")
    public <T extends Actor> T getChild(int index) { return (T) children.get(index); }

    // setStage, for this group and all its children.
    @Override public void setStage(Stage stage) {
        super.setStage(stage);
        for (int i = 0; i < children.size; i++) children.get(i).setStage(stage);
    }
}
