// Stand-in for libGDX's SizeToAction: sizes the target to (endWidth, endHeight).
package r1;

public class SizeToAction extends p_2 {
    public float startWidth, startHeight, endWidth, endHeight;

    @Override public void f() { startWidth = b.z; startHeight = b.A; }

    @Override public void g(float percent) {
        float w, h;
        if (percent == 0) { w = startWidth; h = startHeight; }
        else if (percent == 1) { w = endWidth; h = endHeight; }
        else { w = startWidth + (endWidth - startWidth) * percent; h = startHeight + (endHeight - startHeight) * percent; }
        b.l0(w, h);
    }
}
