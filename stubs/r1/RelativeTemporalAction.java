// Stand-in for libGDX's RelativeTemporalAction: a temporal action applied in steps of the percent's change.
package r1;

public abstract class RelativeTemporalAction extends p_2 {
    private float lastPercent;

    @Override public void f() { lastPercent = 0; }

    @Override public void g(float percent) {
        updateRelative(percent - lastPercent);
        lastPercent = percent;
    }

    protected abstract void updateRelative(float percentDelta);
}
