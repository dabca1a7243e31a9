// Stand-in for the engine's named colour constants (game.Palette), as Color values; white, black and gold are
// v0.a_2's own constants.
package game;

import v0.a_2;

public final class Palette {
    public static final a_2 white = a_2.e;
    public static final a_2 black = a_2.i;
    public static final a_2 red = new a_2(1, 0, 0, 1);
    public static final a_2 yellow = new a_2(1, 1, 0, 1);
    public static final a_2 gold = a_2.y;
    public static final a_2 fontColor = new a_2(1, 1, 1, 1);
    public static final a_2 fontBorder = new a_2(0, 0, 0, 1);

    private Palette() {}
}
