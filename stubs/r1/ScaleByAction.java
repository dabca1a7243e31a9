// Stand-in for libGDX's ScaleByAction: scales the target by (amountX, amountY).
package r1;

public class ScaleByAction extends RelativeTemporalAction {
    public float amountX, amountY;

    @Override protected void updateRelative(float percentDelta) { b.scaleBy(amountX * percentDelta, amountY * percentDelta); }
}
