// Stand-in for libGDX's MoveByAction: moves the target by (amountX, amountY).
package r1;

public class MoveByAction extends RelativeTemporalAction {
    public float amountX, amountY;

    @Override protected void updateRelative(float percentDelta) { b.moveBy(amountX * percentDelta, amountY * percentDelta); }
}
