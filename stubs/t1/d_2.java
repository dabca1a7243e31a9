// Stand-in for libGDX's ChangeListener (t1.d_2): b(event, actor) = changed, called for a ChangeEvent (t1.d_2.a_2).
package t1;

public abstract class d_2 implements q1.d_2 {
    @Override public boolean a(q1.c_2 event) {
        if (!(event instanceof a_2)) return false;
        b((a_2) event, event.targetActor);
        return false;
    }

    // changed
    public abstract void b(a_2 event, q1.b_2 actor);

    // ChangeEvent
    public static class a_2 extends q1.c_2 {}
}
