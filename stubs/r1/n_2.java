// Stand-in for libGDX's ScaleToAction (r1.n_2): scales the target to (endX, endY).
package r1;

public class n_2 extends p_2 {
    public float startX, startY, endX, endY;

    @Override public void f() { startX = b.D; startY = b.E; }

    @Override public void g(float percent) {
        float x, y;
        if (percent == 0) { x = startX; y = startY; }
        else if (percent == 1) { x = endX; y = endY; }
        else { x = startX + (endX - startX) * percent; y = startY + (endY - startY) * percent; }
        b.setScale(x, y);
    }
}
