// Stand-in for the engine's named colour constants (game.Palette), as Color values; white, black and gold are
// Color's own constants.
package game;

import com.badlogic.gdx.graphics.Color;

public final class Palette {
    public static final Color white = Color.WHITE;
    public static final Color black = Color.BLACK;
    public static final Color red = new Color(1, 0, 0, 1);
    public static final Color yellow = new Color(1, 1, 0, 1);
    public static final Color gold = Color.GOLD;
    public static final Color fontColor = new Color(1, 1, 1, 1);
    public static final Color fontBorder = new Color(0, 0, 0, 1);

    private Palette() {}
}
