// Stand-in for libGDX's Action under a readable name: q1.a_2 with readable members; every action class extends it.
package actions;

public abstract class Action extends q1.a_2 {
    public boolean act(float delta) { return a(delta); }
    public void restart() { c(); }
    public void setActor(q1.b_2 actor) { d(actor); }
    public void setTarget(q1.b_2 target) { e(target); }
    public void reset() { a(); }
}
