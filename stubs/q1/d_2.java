// Stand-in for libGDX's scene2d EventListener (q1.d_2).
package q1;

public interface d_2 {
    // handle(event): true when the event was handled.
    boolean a(c_2 event);
}
