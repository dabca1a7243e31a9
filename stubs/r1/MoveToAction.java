// Stand-in for libGDX's MoveToAction: moves the target to (endX, endY).
package r1;

public class MoveToAction extends p_2 {
    public float startX, startY, endX, endY;

    @Override public void f() { startX = b.x; startY = b.y; }

    @Override public void g(float percent) {
        float x, y;
        if (percent == 0) { x = startX; y = startY; }
        else if (percent == 1) { x = endX; y = endY; }
        else { x = startX + (endX - startX) * percent; y = startY + (endY - startY) * percent; }
        b.h0(x, y);
    }
}
