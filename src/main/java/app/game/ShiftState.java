package app.game;

public class ShiftState {

    public final l1.m_2 position = new l1.m_2();
    public final l1.m_2 shift = new l1.m_2();
    public final v0.a_2 color = new v0.a_2();

    public boolean shifting;

    public static i1.j_2 font;

    public ShiftState() {
        reset();
    }

    /**
     * The constructor calls this, so new and reset instances start identical.
     */
    public void reset() {
        position.o = 0;
        position.p = 0;
        shift.o = 0.05f;
        shift.p = 0.025f;
        color.h(0, 0, 0, 0.5f);
        shifting = false;
    }

    /**
     * While shifting, x and y are ignored. Otherwise x=10, y=4 gives position 0.5, -0.1.
     */
    public void move(float x, float y) {
        if (shifting) {
            position.f(shift);
        } else {
            position.o = x * shift.o;
            position.p = -y * shift.p;
        }
    }

    @Override
    public String toString() {
        return "pos:" + position + ",shift:" + shift + ",color=" + color;
    }
}
