// Stand-in for libGDX's RotateByAction: turns the target by amount degrees.
package r1;

public class RotateByAction extends RelativeTemporalAction {
    public float amount;

    @Override protected void updateRelative(float percentDelta) { b.rotateBy(amount * percentDelta); }
}
