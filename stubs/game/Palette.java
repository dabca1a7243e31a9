// Stand-in for the engine's named colour constants (game.Palette), as Color values.
package game;

import v0.a_2;

public final class Palette {
    public static final a_2 white = new a_2(1, 1, 1, 1);
    public static final a_2 black = new a_2(0, 0, 0, 1);
    public static final a_2 red = new a_2(1, 0, 0, 1);
    public static final a_2 yellow = new a_2(1, 1, 0, 1);
    public static final a_2 gold = new a_2(1, 0.843f, 0, 1);
    public static final a_2 fontColor = new a_2(1, 1, 1, 1);
    public static final a_2 fontBorder = new a_2(0, 0, 0, 1);

    private Palette() {}
}
