// Stand-in for libGDX's Group (scene.Group, and q1.e_2 which extends it): an actor holding children (I) that it
// acts, draws and hit-tests in z-order; M = transform. Readable and obfuscated names reach the same state.
package scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.g2d.Batch;

public class Group extends Actor {
    public final Array<com.badlogic.gdx.scenes.scene2d.Actor> I = new Array<>(true, 4);
    // The same array under its readable name, typed for the readable actors.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Array<Actor> children = (Array) I;
    public boolean transform = true;
    // Readable mirror of v (visible), reconciled like the fields of scene.Actor.
    public boolean enabled = true;
    private boolean seenEnabled = true;

    @Override protected void syncAliases() {
        if (enabled != seenEnabled) { v = enabled; visible = enabled; }
        super.syncAliases();
        enabled = seenEnabled = v;
    }

    @Override public void act(float delta) {
        super.act(delta);
        Object[] children = I.toArray(Object.class);
        for (Object child : children) ((com.badlogic.gdx.scenes.scene2d.Actor) child).H(delta);
    }

    @Override protected void drawSelf(Batch batch, float parentAlpha) {
        if (batch instanceof Batch) drawChildren((Batch) batch, parentAlpha);
        else drawChildrenOf(batch, parentAlpha);
    }

    public void drawChildren(Batch batch, float parentAlpha) { drawChildrenOf(batch, parentAlpha); }

    private void drawChildrenOf(Batch batch, float parentAlpha) {
        float alpha = parentAlpha * G.alphaValue();
        Object[] children = I.toArray(Object.class);
        for (Object c : children) {
            com.badlogic.gdx.scenes.scene2d.Actor child = (com.badlogic.gdx.scenes.scene2d.Actor) c;
            if (child.isVisible()) child.draw(batch, alpha);
        }
    }

    public void drawOverlay(Batch batch) {}

    private final com.badlogic.gdx.math.Matrix4 computedTransform = new com.badlogic.gdx.math.Matrix4();

    public void applyTransform(Batch batch, com.badlogic.gdx.math.Matrix4 transform) {}

    public com.badlogic.gdx.math.Matrix4 getTransform() { return computedTransform; }

    @Override public com.badlogic.gdx.scenes.scene2d.Actor hit(float x, float y, boolean touchable) {
        syncAliases();
        if (touchable && u == TOUCHABLE_DISABLED) return null;
        if (!v) return null;
        Vector2 point = new Vector2();
        for (int i = I.size - 1; i >= 0; i--) {
            com.badlogic.gdx.scenes.scene2d.Actor child = I.get(i);
            point.set(x, y);
            child.parentToLocalCoordinates(point);
            com.badlogic.gdx.scenes.scene2d.Actor hit = child.hit(point.x, point.y, touchable);
            if (hit != null) return hit;
        }
        if (touchable && u == TOUCHABLE_CHILDREN_ONLY) return null;
        return super.hit(x, y, touchable);
    }

    // addActor
    public void t0(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        scene.Group parent = actor.getParent();
        if (parent != null) {
            if (parent == this) return;
            parent.removeActor(actor, false);
        }
        I.e(actor);
        actor.setParent(this);
        actor.setStage(o);
        childrenChanged();
    }

    public void addActor(com.badlogic.gdx.scenes.scene2d.Actor actor) { t0(actor); }

    public boolean removeActor(com.badlogic.gdx.scenes.scene2d.Actor actor, boolean unfocus) {
        int index = I.indexOf(actor, true);
        if (index == -1) return false;
        if (unfocus && o != null) o.unfocus(actor);
        I.removeIndex(index);
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    // removeActor(actor, unfocus)
    public boolean E0(com.badlogic.gdx.scenes.scene2d.Actor actor, boolean unfocus) { return removeActor(actor, unfocus); }

    protected void childrenChanged() {}

    public void clearChildren() {
        Object[] children = I.toArray(Object.class);
        for (Object c : children) {
            com.badlogic.gdx.scenes.scene2d.Actor child = (com.badlogic.gdx.scenes.scene2d.Actor) c;
            child.setStage(null);
            child.setParent(null);
        }
        I.clear();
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

    // setZIndex under the name the tutorial code gives it.
    public void setMaxChildren(int index) { setZIndex(index); }

    // findActor: the first descendant with that name, direct children first.
    @SuppressWarnings("unchecked")
    public <T extends com.badlogic.gdx.scenes.scene2d.Actor> T C0(String name) {
        for (int i = 0; i < I.size; i++) if (name.equals(I.get(i).name)) return (T) I.get(i);
        for (int i = 0; i < I.size; i++) {
            com.badlogic.gdx.scenes.scene2d.Actor child = I.get(i);
            if (child instanceof Group) {
                com.badlogic.gdx.scenes.scene2d.Actor found = ((Group) child).C0(name);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    public Actor findActor(String name) { return (Actor) C0(name); }

    // getChild
    @SuppressWarnings("unchecked")
    public <T extends com.badlogic.gdx.scenes.scene2d.Actor> T getChild(int index) { return (T) I.get(index); }

    // setStage, for this group and all its children.
    @Override public void setOwner(Stage stage) {
        super.setOwner(stage);
        com.badlogic.gdx.scenes.scene2d.Stage s = stage instanceof com.badlogic.gdx.scenes.scene2d.Stage ? (com.badlogic.gdx.scenes.scene2d.Stage) stage : null;
        for (int i = 0; i < I.size; i++) I.get(i).setStage(s);
    }
}
