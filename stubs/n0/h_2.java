// Stand-in for libGDX's InputMultiplexer: hands each event to its processors in order until one takes it.
package n0;

import java.util.ArrayList;

public class h_2 implements i_2 {
    public final ArrayList<i_2> o = new ArrayList<>();

    public void a(i_2 processor) {
        if (processor == null) {
            throw new IllegalArgumentException("processor cannot be null");
        }
        o.add(processor);
    }

    private i_2[] snapshot() {
        return o.toArray(new i_2[0]);
    }

    @Override
    public boolean h(int keycode) {
        for (i_2 p : snapshot()) if (p.h(keycode)) return true;
        return false;
    }

    @Override
    public boolean l(int keycode) {
        for (i_2 p : snapshot()) if (p.l(keycode)) return true;
        return false;
    }

    @Override
    public boolean i(char character) {
        for (i_2 p : snapshot()) if (p.i(character)) return true;
        return false;
    }

    @Override
    public boolean b(int screenX, int screenY, int pointer, int button) {
        for (i_2 p : snapshot()) if (p.b(screenX, screenY, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean f(int screenX, int screenY, int pointer, int button) {
        for (i_2 p : snapshot()) if (p.f(screenX, screenY, pointer, button)) return true;
        return false;
    }

    @Override
    public boolean s(int screenX, int screenY, int pointer) {
        for (i_2 p : snapshot()) if (p.s(screenX, screenY, pointer)) return true;
        return false;
    }

    @Override
    public boolean c(int screenX, int screenY) {
        for (i_2 p : snapshot()) if (p.c(screenX, screenY)) return true;
        return false;
    }

    @Override
    public boolean o(float amountX, float amountY) {
        for (i_2 p : snapshot()) if (p.o(amountX, amountY)) return true;
        return false;
    }
}
