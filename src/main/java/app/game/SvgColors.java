/*
 * Defines a fixed palette for libGDX drawing: nine public Color constants, an enum of color names
 * whose Javadoc gives each hex code, and an enum of ten broad color families. All of the work
 * happens once, when the class is initialized. The static block creates one Color per name from
 * float channels in 0..1, where each channel is the byte from the hex code divided by 255, and
 * assigns the blank final constants. It then fills three ObjectMaps keyed by NamedColor, giving
 * each name a display string, a family and its Color. The public constants must be assigned before
 * the colors map is filled, because that map stores those same instances.
 */
package app.game;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.graphics.Color;

/**
 * Final, so it can't be subclassed, and every member shown is static. Java initializes this class,
 * and so runs the static block, on the first read of one of its static fields. Using only the
 * nested enums initializes those enums without running the block, because nested types are
 * separate classes.
 */
public final class SvgColors {

    /**
     * Set by its own initializer rather than inside the static block. Static initializers run in
     * source order, so this field already holds its value when the block later stores it under
     * NamedColor.WHITE. final fixes only the reference: Color keeps its r, g, b and a fields
     * writable, and the colors map holds this same object, so a change made through either one
     * shows in both.
     */
    public static final Color white = new Color(1.0f, 1.0f, 1.0f, 1.0f);
    /**
     * Blank final, so the static block must assign it exactly once, which it does with (1, 0, 0,
     * 1). The compiler rejects the class if that assignment is removed or repeated. Like the other
     * public constants, this same instance is later put into the colors map under NamedColor.RED.
     */
    public static final Color red;
    /**
     * (255, 215, 0)
     */
    public static final Color gold;
    /**
     * Assigned in the static block as (1, 1, 0, 1): the 0xff, 0xff and 0x00 of #ffff00, each
     * divided by 255. NamedColor.YELLOW maps to this instance.
     */
    public static final Color yellow;
    /**
     * Assigned as (1, 0, 1, 1) from #ff00ff. The static block files MAGENTA under the PURPLE
     * family, since there is no family of that name.
     */
    public static final Color magenta;
    /**
     * Assigned as (0, 1, 1, 1) from #00ffff. The static block files CYAN under the BLUE family,
     * while DARKCYAN and TEAL go to GREEN.
     */
    public static final Color cyan;
    /**
     * Opaque (0, 0, 0, 1). ColorFamily has no black entry, so the families map places BLACK in
     * GRAY.
     */
    public static final Color black;
    /**
     * Same RGB as black but with alpha 0, so under the usual source-alpha blending drawing it
     * leaves the destination unchanged. The families map places it in WHITE, not GRAY.
     */
    public static final Color transparentBlack;
    /**
     * White RGB with alpha 0. This matches the #ffffff00 doc on NamedColor.TRANSPARENTWHITE, where
     * the final byte pair is alpha.
     */
    public static final Color transparentWhite;

    /**
     * Coarse groups used as the values of the families map built in the static block. A family
     * holds many NamedColor entries, and each entry is put once, so it ends up with a single
     * family. Ordinals run from RED = 0 to GRAY = 9 in the order written, so any code that stores
     * or compares ordinals would change meaning if the order changed.
     */
    public enum ColorFamily {
        /**
         * There is no BLACK entry. The static block groups BLACK under GRAY and both transparent
         * names under WHITE, so a lookup by family gives those results.
         */
        RED, PINK, ORANGE, YELLOW, PURPLE, GREEN, BLUE, BROWN, WHITE, GRAY
    }

    /**
     * Keys of all three maps. The Javadoc on each constant gives its color as #rrggbb, or as
     * #rrggbbaa for the two transparent ones. The matching Color in the static block uses each
     * byte divided by 255; for example, SNOW #fffafa has fa = 250, and 250 / 255 = 0.98039216.
     * Constants are grouped by family with the white shades first, and values().length sizes each
     * map the block creates. Each call to values() allocates a fresh array.
     */
    public enum NamedColor {
        /**
         * #ffffff
         */
        WHITE,
        /**
         * #fffafa
         */
        SNOW,
        /**
         * #f0fff0
         */
        HONEYDEW,
        /**
         * #f5fffa
         */
        MINTCREAM,
        /**
         * #f0ffff
         */
        AZURE,
        /**
         * #f0f8ff
         */
        ALICEBLUE,
        /**
         * #f8f8ff
         */
        GHOSTWHITE,
        /**
         * #f5f5f5
         */
        WHITESMOKE,
        /**
         * #fff5ee
         */
        SEASHELL,
        /**
         * #f5f5dc
         */
        BEIGE,
        /**
         * #fdf5e6
         */
        OLDLACE,
        /**
         * #fffaf0
         */
        FLORALWHITE,
        /**
         * #fffff0
         */
        IVORY,
        /**
         * #faebd7
         */
        ANTIQUEWHITE,
        /**
         * #faf0e6
         */
        LINEN,
        /**
         * #fff0f5
         */
        LAVENDERBLUSH,
        /**
         * #ffe4e1
         */
        MISTYROSE,
        /**
         * #cd5c5c
         */
        INDIANRED,
        /**
         * #f08080
         */
        LIGHTCORAL,
        /**
         * #fa8072
         */
        SALMON,
        /**
         * #e9967a
         */
        DARKSALMON,
        /**
         * #ff0000
         */
        RED,
        /**
         * #dc143c
         */
        CRIMSON,
        /**
         * #b22222
         */
        FIREBRICK,
        /**
         * #8b0000
         */
        DARKRED,
        /**
         * #ffc0cb
         */
        PINK,
        /**
         * #ffb6c1
         */
        LIGHTPINK,
        /**
         * #ff69b4
         */
        HOTPINK,
        /**
         * #ff1493
         */
        DEEPPINK,
        /**
         * #c71585
         */
        MEDIUMVIOLETRED,
        /**
         * #db7093
         */
        PALEVIOLETRED,
        /**
         * #ffa07a
         */
        LIGHTSALMON,
        /**
         * #ff7f50
         */
        CORAL,
        /**
         * #ff6347
         */
        TOMATO,
        /**
         * #ff4500
         */
        ORANGERED,
        /**
         * #ff8c00
         */
        DARKORANGE,
        /**
         * #ffa500
         */
        ORANGE,
        /**
         * #ffd700
         */
        GOLD,
        /**
         * #ffff00
         */
        YELLOW,
        /**
         * #ffffe0
         */
        LIGHTYELLOW,
        /**
         * #fffacd
         */
        LEMONCHIFFON,
        /**
         * #fafad2
         */
        LIGHTGOLDENRODYELLOW,
        /**
         * #ffefd5
         */
        PAPAYAWHIP,
        /**
         * #ffe4b5
         */
        MOCCASIN,
        /**
         * #ffdab9
         */
        PEACHPUFF,
        /**
         * #eee8aa
         */
        PALEGOLDENROD,
        /**
         * #f0e68c
         */
        KHAKI,
        /**
         * #bdb76b
         */
        DARKKHAKI,
        /**
         * #e6e6fa
         */
        LAVENDER,
        /**
         * #d8bfd8
         */
        THISTLE,
        /**
         * #dda0dd
         */
        PLUM,
        /**
         * #ee82ee
         */
        VIOLET,
        /**
         * #da70d6
         */
        ORCHID,
        /**
         * #ff00ff
         */
        MAGENTA,
        /**
         * #ba55d3
         */
        MEDIUMORCHID,
        /**
         * #9370db
         */
        MEDIUMPURPLE,
        /**
         * #8a2be2
         */
        BLUEVIOLET,
        /**
         * #9400d3
         */
        DARKVIOLET,
        /**
         * #9932cc
         */
        DARKORCHID,
        /**
         * #8b008b
         */
        DARKMAGENTA,
        /**
         * #800080
         */
        PURPLE,
        /**
         * #4b0082
         */
        INDIGO,
        /**
         * #483d8b
         */
        DARKSLATEBLUE,
        /**
         * #6a5acd
         */
        SLATEBLUE,
        /**
         * #7b68ee
         */
        MEDIUMSLATEBLUE,
        /**
         * #adff2f
         */
        GREENYELLOW,
        /**
         * #7fff00
         */
        CHARTREUSE,
        /**
         * #7cfc00
         */
        LAWNGREEN,
        /**
         * #00ff00
         */
        LIME,
        /**
         * #32cd32
         */
        LIMEGREEN,
        /**
         * #98fb98
         */
        PALEGREEN,
        /**
         * #90ee90
         */
        LIGHTGREEN,
        /**
         * #00fa9a
         */
        MEDIUMSPRINGGREEN,
        /**
         * #00ff7f
         */
        SPRINGGREEN,
        /**
         * #3cb371
         */
        MEDIUMSEAGREEN,
        /**
         * #2e8b57
         */
        SEAGREEN,
        /**
         * #228b22
         */
        FORESTGREEN,
        /**
         * #008000
         */
        GREEN,
        /**
         * #006400
         */
        DARKGREEN,
        /**
         * #9acd32
         */
        YELLOWGREEN,
        /**
         * #6b8e23
         */
        OLIVEDRAB,
        /**
         * #808000
         */
        OLIVE,
        /**
         * #556b2f
         */
        DARKOLIVEGREEN,
        /**
         * #66cdaa
         */
        MEDIUMAQUAMARINE,
        /**
         * #8fbc8f
         */
        DARKSEAGREEN,
        /**
         * #20b2aa
         */
        LIGHTSEAGREEN,
        /**
         * #008b8b
         */
        DARKCYAN,
        /**
         * #008080
         */
        TEAL,
        /**
         * #00ffff
         */
        CYAN,
        /**
         * #e0ffff
         */
        LIGHTCYAN,
        /**
         * #afeeee
         */
        PALETURQUOISE,
        /**
         * #7fffd4
         */
        AQUAMARINE,
        /**
         * #40e0d0
         */
        TURQUOISE,
        /**
         * #48d1cc
         */
        MEDIUMTURQUOISE,
        /**
         * #00ced1
         */
        DARKTURQUOISE,
        /**
         * #5f9ea0
         */
        CADETBLUE,
        /**
         * #4682b4
         */
        STEELBLUE,
        /**
         * #b0c4de
         */
        LIGHTSTEELBLUE,
        /**
         * #b0e0e6
         */
        POWDERBLUE,
        /**
         * #add8e6
         */
        LIGHTBLUE,
        /**
         * #87ceeb
         */
        SKYBLUE,
        /**
         * #87cefa
         */
        LIGHTSKYBLUE,
        /**
         * #00bfff
         */
        DEEPSKYBLUE,
        /**
         * #1e90ff
         */
        DODGERBLUE,
        /**
         * #6495ed
         */
        CORNFLOWERBLUE,
        /**
         * #4169e1
         */
        ROYALBLUE,
        /**
         * #0000ff
         */
        BLUE,
        /**
         * #0000cd
         */
        MEDIUMBLUE,
        /**
         * #00008b
         */
        DARKBLUE,
        /**
         * #000080
         */
        NAVY,
        /**
         * #191970
         */
        MIDNIGHTBLUE,
        /**
         * #fff8dc
         */
        CORNSILK,
        /**
         * #ffebcd
         */
        BLANCHEDALMOND,
        /**
         * #ffe4c4
         */
        BISQUE,
        /**
         * #ffdead
         */
        NAVAJOWHITE,
        /**
         * #f5deb3
         */
        WHEAT,
        /**
         * #deb887
         */
        BURLYWOOD,
        /**
         * #d2b48c
         */
        TAN,
        /**
         * #bc8f8f
         */
        ROSYBROWN,
        /**
         * #f4a460
         */
        SANDYBROWN,
        /**
         * #daa520
         */
        GOLDENROD,
        /**
         * #b8860b
         */
        DARKGOLDENROD,
        /**
         * #cd853f
         */
        PERU,
        /**
         * #d2691e
         */
        CHOCOLATE,
        /**
         * #8b4513
         */
        SADDLEBROWN,
        /**
         * #a0522d
         */
        SIENNA,
        /**
         * #a52a2a
         */
        BROWN,
        /**
         * #800000
         */
        MAROON,
        /**
         * #dcdcdc
         */
        GAINSBORO,
        /**
         * #d3d3d3
         */
        LIGHTGRAY,
        /**
         * #c0c0c0
         */
        SILVER,
        /**
         * #a9a9a9
         */
        DARKGRAY,
        /**
         * #949494
         */
        GRAY58,
        /**
         * #808080
         */
        GRAY,
        /**
         * #696969
         */
        DIMGRAY,
        /**
         * #5c5c5c
         */
        GRAY36,
        /**
         * #404040
         */
        GRAY25,
        /**
         * #242424
         */
        GRAY14,
        /**
         * #778899
         */
        LIGHTSLATEGRAY,
        /**
         * #708090
         */
        SLATEGRAY,
        /**
         * #2f4f4f
         */
        DARKSLATEGRAY,
        /**
         * #000000
         */
        BLACK,
        /**
         * #00000000
         */
        TRANSPARENTBLACK,
        /**
         * #ffffff00
         */
        TRANSPARENTWHITE,
    }

    static {
        // (255, 250, 250)
        Color snow = new Color(1.0f, 0.98039216f, 0.98039216f, 1.0f);
        // (240, 255, 240)
        Color honeydew = new Color(0.9411765f, 1.0f, 0.9411765f, 1.0f);
        // (245, 255, 250)
        Color mintCream = new Color(0.9607843f, 1.0f, 0.98039216f, 1.0f);
        // (240, 255, 255)
        Color azure = new Color(0.9411765f, 1.0f, 1.0f, 1.0f);
        // (240, 248, 255)
        Color aliceBlue = new Color(0.9411765f, 0.972549f, 1.0f, 1.0f);
        // (248, 248, 255)
        Color ghostWhite = new Color(0.972549f, 0.972549f, 1.0f, 1.0f);
        // (245, 245, 245)
        Color whiteSmoke = new Color(0.9607843f, 0.9607843f, 0.9607843f, 1.0f);
        // (255, 245, 238)
        Color seashell = new Color(1.0f, 0.9607843f, 0.93333334f, 1.0f);
        // (245, 245, 220)
        Color beige = new Color(0.9607843f, 0.9607843f, 0.8627451f, 1.0f);
        // (253, 245, 230)
        Color oldLace = new Color(0.99215686f, 0.9607843f, 0.9019608f, 1.0f);
        // (255, 250, 240)
        Color floralWhite = new Color(1.0f, 0.98039216f, 0.9411765f, 1.0f);
        // (255, 255, 240)
        Color ivory = new Color(1.0f, 1.0f, 0.9411765f, 1.0f);
        // (250, 235, 215)
        Color antiqueWhite = new Color(0.98039216f, 0.92156863f, 0.84313726f, 1.0f);
        // (250, 240, 230)
        Color linen = new Color(0.98039216f, 0.9411765f, 0.9019608f, 1.0f);
        // (255, 240, 245)
        Color lavenderBlush = new Color(1.0f, 0.9411765f, 0.9607843f, 1.0f);
        // (255, 228, 225)
        Color mistyRose = new Color(1.0f, 0.89411765f, 0.88235295f, 1.0f);
        // (205, 92, 92)
        Color indianRed = new Color(0.8039216f, 0.36078432f, 0.36078432f, 1.0f);
        // (240, 128, 128)
        Color lightCoral = new Color(0.9411765f, 0.5019608f, 0.5019608f, 1.0f);
        // (250, 128, 114)
        Color salmon = new Color(0.98039216f, 0.5019608f, 0.44705883f, 1.0f);
        // (233, 150, 122)
        Color darkSalmon = new Color(0.9137255f, 0.5882353f, 0.47843137f, 1.0f);
        // Assigns the blank final declared above, using the simple name as the language requires.
        // The colors map reads it later as SvgColors.red. A read through the qualified name is not
        // checked for definite assignment, so moving that put above this line would compile but
        // store null.
        red = new Color(1.0f, 0.0f, 0.0f, 1.0f);
        // (220, 20, 60)
        Color crimson = new Color(0.8627451f, 0.078431375f, 0.23529412f, 1.0f);
        // (178, 34, 34)
        Color fireBrick = new Color(0.69803923f, 0.13333334f, 0.13333334f, 1.0f);
        // (139, 0, 0)
        Color darkRed = new Color(0.54509807f, 0.0f, 0.0f, 1.0f);
        // (255, 192, 203)
        Color pink = new Color(1.0f, 0.7529412f, 0.79607844f, 1.0f);
        // (255, 182, 193)
        Color lightPink = new Color(1.0f, 0.7137255f, 0.75686276f, 1.0f);
        // (255, 105, 180)
        Color hotPink = new Color(1.0f, 0.4117647f, 0.7058824f, 1.0f);
        // (255, 20, 147)
        Color deepPink = new Color(1.0f, 0.078431375f, 0.5764706f, 1.0f);
        // (199, 21, 133)
        Color mediumVioletRed = new Color(0.78039217f, 0.08235294f, 0.52156866f, 1.0f);
        // (219, 112, 147)
        Color paleVioletRed = new Color(0.85882354f, 0.4392157f, 0.5764706f, 1.0f);
        // (255, 160, 122)
        Color lightSalmon = new Color(1.0f, 0.627451f, 0.47843137f, 1.0f);
        // (255, 127, 80)
        Color coral = new Color(1.0f, 0.49803922f, 0.3137255f, 1.0f);
        // (255, 99, 71)
        Color tomato = new Color(1.0f, 0.3882353f, 0.2784314f, 1.0f);
        // 0.27058825 is 69 / 255, the 0x45 of ORANGERED's #ff4500. Red is full and blue is 0.
        Color orangeRed = new Color(1.0f, 0.27058825f, 0.0f, 1.0f);
        // (255, 140, 0)
        Color darkOrange = new Color(1.0f, 0.54901963f, 0.0f, 1.0f);
        // 0.64705884 is 165 / 255, the 0xa5 of ORANGE's #ffa500. Its green is higher than
        // darkOrange's 140 / 255, so this is the lighter of the two.
        Color orange = new Color(1.0f, 0.64705884f, 0.0f, 1.0f);
        // Assigns the public constant. Green 0.84313726 is 215 / 255, which matches the (255, 215,
        // 0) on the field's Javadoc and the #ffd700 on NamedColor.GOLD.
        gold = new Color(1.0f, 0.84313726f, 0.0f, 1.0f);
        // Assigns the public constant as full red plus full green with no blue. Both gold and
        // yellow are filed under the YELLOW family later in this block.
        yellow = new Color(1.0f, 1.0f, 0.0f, 1.0f);
        // (255, 255, 224)
        Color lightYellow = new Color(1.0f, 1.0f, 0.8784314f, 1.0f);
        // (255, 250, 205)
        Color lemonChiffon = new Color(1.0f, 0.98039216f, 0.8039216f, 1.0f);
        // (250, 250, 210)
        Color lightGoldenrodYellow = new Color(0.98039216f, 0.98039216f, 0.8235294f, 1.0f);
        // (255, 239, 213)
        Color papayaWhip = new Color(1.0f, 0.9372549f, 0.8352941f, 1.0f);
        // (255, 228, 181)
        Color moccasin = new Color(1.0f, 0.89411765f, 0.70980394f, 1.0f);
        // (255, 218, 185)
        Color peachPuff = new Color(1.0f, 0.85490197f, 0.7254902f, 1.0f);
        // (238, 232, 170)
        Color paleGoldenrod = new Color(0.93333334f, 0.9098039f, 0.6666667f, 1.0f);
        // (240, 230, 140)
        Color khaki = new Color(0.9411765f, 0.9019608f, 0.54901963f, 1.0f);
        // (189, 183, 107)
        Color darkKhaki = new Color(0.7411765f, 0.7176471f, 0.41960785f, 1.0f);
        // (230, 230, 250)
        Color lavender = new Color(0.9019608f, 0.9019608f, 0.98039216f, 1.0f);
        // (216, 191, 216)
        Color thistle = new Color(0.84705883f, 0.7490196f, 0.84705883f, 1.0f);
        // (221, 160, 221)
        Color plum = new Color(0.8666667f, 0.627451f, 0.8666667f, 1.0f);
        // (238, 130, 238)
        Color violet = new Color(0.93333334f, 0.50980395f, 0.93333334f, 1.0f);
        // (218, 112, 214)
        Color orchid = new Color(0.85490197f, 0.4392157f, 0.8392157f, 1.0f);
        // Assigns the public constant with full red and blue. The orchid and violet locals around
        // it are partial mixes of the same two channels.
        magenta = new Color(1.0f, 0.0f, 1.0f, 1.0f);
        // (186, 85, 211)
        Color mediumOrchid = new Color(0.7294118f, 0.33333334f, 0.827451f, 1.0f);
        // (147, 112, 219)
        Color mediumPurple = new Color(0.5764706f, 0.4392157f, 0.85882354f, 1.0f);
        // (138, 43, 226)
        Color blueViolet = new Color(0.5411765f, 0.16862746f, 0.8862745f, 1.0f);
        // (148, 0, 211)
        Color darkViolet = new Color(0.5803922f, 0.0f, 0.827451f, 1.0f);
        // (153, 50, 204)
        Color darkOrchid = new Color(0.6f, 0.19607843f, 0.8f, 1.0f);
        // (139, 0, 139)
        Color darkMagenta = new Color(0.54509807f, 0.0f, 0.54509807f, 1.0f);
        // (128, 0, 128)
        Color purple = new Color(0.5019608f, 0.0f, 0.5019608f, 1.0f);
        // (75, 0, 130)
        Color indigo = new Color(0.29411766f, 0.0f, 0.50980395f, 1.0f);
        // (72, 61, 139)
        Color darkSlateBlue = new Color(0.28235295f, 0.23921569f, 0.54509807f, 1.0f);
        // (106, 90, 205)
        Color slateBlue = new Color(0.41568628f, 0.3529412f, 0.8039216f, 1.0f);
        // (123, 104, 238)
        Color mediumSlateBlue = new Color(0.48235294f, 0.40784314f, 0.93333334f, 1.0f);
        // (173, 255, 47)
        Color greenYellow = new Color(0.6784314f, 1.0f, 0.18431373f, 1.0f);
        // (127, 255, 0)
        Color chartreuse = new Color(0.49803922f, 1.0f, 0.0f, 1.0f);
        // (124, 252, 0)
        Color lawnGreen = new Color(0.4862745f, 0.9882353f, 0.0f, 1.0f);
        // Full-intensity green, #00ff00. The enum calls this LIME, while GREEN is the darker 0x80
        // shade defined further down.
        Color lime = new Color(0.0f, 1.0f, 0.0f, 1.0f);
        // (50, 205, 50)
        Color limeGreen = new Color(0.19607843f, 0.8039216f, 0.19607843f, 1.0f);
        // (152, 251, 152)
        Color paleGreen = new Color(0.59607846f, 0.9843137f, 0.59607846f, 1.0f);
        // (144, 238, 144)
        Color lightGreen = new Color(0.5647059f, 0.93333334f, 0.5647059f, 1.0f);
        // (0, 250, 154)
        Color mediumSpringGreen = new Color(0.0f, 0.98039216f, 0.6039216f, 1.0f);
        // (0, 255, 127)
        Color springGreen = new Color(0.0f, 1.0f, 0.49803922f, 1.0f);
        // (60, 179, 113)
        Color mediumSeaGreen = new Color(0.23529412f, 0.7019608f, 0.44313726f, 1.0f);
        // (46, 139, 87)
        Color seaGreen = new Color(0.18039216f, 0.54509807f, 0.34117648f, 1.0f);
        // (34, 139, 34)
        Color forestGreen = new Color(0.13333334f, 0.54509807f, 0.13333334f, 1.0f);
        // 0.5019608 is 128 / 255, the 0x80 of GREEN's #008000. It is half the green of lime above,
        // even though the two names might suggest otherwise.
        Color green = new Color(0.0f, 0.5019608f, 0.0f, 1.0f);
        // (0, 100, 0)
        Color darkGreen = new Color(0.0f, 0.39215687f, 0.0f, 1.0f);
        // (154, 205, 50)
        Color yellowGreen = new Color(0.6039216f, 0.8039216f, 0.19607843f, 1.0f);
        // (107, 142, 35)
        Color oliveDrab = new Color(0.41960785f, 0.5568628f, 0.13725491f, 1.0f);
        // Red and green both 128 / 255 with no blue, from OLIVE's #808000. It is filed under
        // GREEN, not YELLOW.
        Color olive = new Color(0.5019608f, 0.5019608f, 0.0f, 1.0f);
        // (85, 107, 47)
        Color darkOliveGreen = new Color(0.33333334f, 0.41960785f, 0.18431373f, 1.0f);
        // (102, 205, 170)
        Color mediumAquamarine = new Color(0.4f, 0.8039216f, 0.6666667f, 1.0f);
        // (143, 188, 143)
        Color darkSeaGreen = new Color(0.56078434f, 0.7372549f, 0.56078434f, 1.0f);
        // (32, 178, 170)
        Color lightSeaGreen = new Color(0.1254902f, 0.69803923f, 0.6666667f, 1.0f);
        // (0, 139, 139)
        Color darkCyan = new Color(0.0f, 0.54509807f, 0.54509807f, 1.0f);
        // Green and blue both 128 / 255, from TEAL's #008080. The families map puts TEAL in GREEN
        // while CYAN goes to BLUE.
        Color teal = new Color(0.0f, 0.5019608f, 0.5019608f, 1.0f);
        // Assigns the public constant, (0, 1, 1, 1). It must stay above the colors map entry for
        // CYAN so that the entry holds this object and not null.
        cyan = new Color(0.0f, 1.0f, 1.0f, 1.0f);
        // (224, 255, 255)
        Color lightCyan = new Color(0.8784314f, 1.0f, 1.0f, 1.0f);
        // (175, 238, 238)
        Color paleTurquoise = new Color(0.6862745f, 0.93333334f, 0.93333334f, 1.0f);
        // (127, 255, 212)
        Color aquamarine = new Color(0.49803922f, 1.0f, 0.83137256f, 1.0f);
        // (64, 224, 208)
        Color turquoise = new Color(0.2509804f, 0.8784314f, 0.8156863f, 1.0f);
        // (72, 209, 204)
        Color mediumTurquoise = new Color(0.28235295f, 0.81960785f, 0.8f, 1.0f);
        // (0, 206, 209)
        Color darkTurquoise = new Color(0.0f, 0.80784315f, 0.81960785f, 1.0f);
        // (95, 158, 160)
        Color cadetBlue = new Color(0.37254903f, 0.61960787f, 0.627451f, 1.0f);
        // (70, 130, 180)
        Color steelBlue = new Color(0.27450982f, 0.50980395f, 0.7058824f, 1.0f);
        // (176, 196, 222)
        Color lightSteelBlue = new Color(0.6901961f, 0.76862746f, 0.87058824f, 1.0f);
        // (176, 224, 230)
        Color powderBlue = new Color(0.6901961f, 0.8784314f, 0.9019608f, 1.0f);
        // (173, 216, 230)
        Color lightBlue = new Color(0.6784314f, 0.84705883f, 0.9019608f, 1.0f);
        // (135, 206, 235)
        Color skyBlue = new Color(0.5294118f, 0.80784315f, 0.92156863f, 1.0f);
        // (135, 206, 250)
        Color lightSkyBlue = new Color(0.5294118f, 0.80784315f, 0.98039216f, 1.0f);
        // (0, 191, 255)
        Color deepSkyBlue = new Color(0.0f, 0.7490196f, 1.0f, 1.0f);
        // (30, 144, 255)
        Color dodgerBlue = new Color(0.11764706f, 0.5647059f, 1.0f, 1.0f);
        // (100, 149, 237)
        Color cornflowerBlue = new Color(0.39215687f, 0.58431375f, 0.92941177f, 1.0f);
        // (65, 105, 225)
        Color royalBlue = new Color(0.25490198f, 0.4117647f, 0.88235295f, 1.0f);
        // Full blue, #0000ff. Unlike red or cyan this is a local and not a public constant, so it
        // is reachable only through the colors map entry for BLUE.
        Color blue = new Color(0.0f, 0.0f, 1.0f, 1.0f);
        // (0, 0, 205)
        Color mediumBlue = new Color(0.0f, 0.0f, 0.8039216f, 1.0f);
        // (0, 0, 139)
        Color darkBlue = new Color(0.0f, 0.0f, 0.54509807f, 1.0f);
        // Blue 128 / 255, from NAVY's #000080. It sits between darkBlue at 139 / 255 and
        // midnightBlue at 112 / 255 in blue intensity.
        Color navy = new Color(0.0f, 0.0f, 0.5019608f, 1.0f);
        // (25, 25, 112)
        Color midnightBlue = new Color(0.09803922f, 0.09803922f, 0.4392157f, 1.0f);
        // (255, 248, 220)
        Color cornsilk = new Color(1.0f, 0.972549f, 0.8627451f, 1.0f);
        // (255, 235, 205)
        Color blanchedAlmond = new Color(1.0f, 0.92156863f, 0.8039216f, 1.0f);
        // (255, 228, 196)
        Color bisque = new Color(1.0f, 0.89411765f, 0.76862746f, 1.0f);
        // (255, 222, 173)
        Color navajoWhite = new Color(1.0f, 0.87058824f, 0.6784314f, 1.0f);
        // (245, 222, 179)
        Color wheat = new Color(0.9607843f, 0.87058824f, 0.7019608f, 1.0f);
        // (222, 184, 135)
        Color burlyWood = new Color(0.87058824f, 0.72156864f, 0.5294118f, 1.0f);
        // (210, 180, 140)
        Color tan = new Color(0.8235294f, 0.7058824f, 0.54901963f, 1.0f);
        // (188, 143, 143)
        Color rosyBrown = new Color(0.7372549f, 0.56078434f, 0.56078434f, 1.0f);
        // (244, 164, 96)
        Color sandyBrown = new Color(0.95686275f, 0.6431373f, 0.3764706f, 1.0f);
        // (218, 165, 32)
        Color goldenrod = new Color(0.85490197f, 0.64705884f, 0.1254902f, 1.0f);
        // (184, 134, 11)
        Color darkGoldenrod = new Color(0.72156864f, 0.5254902f, 0.043137256f, 1.0f);
        // (205, 133, 63)
        Color peru = new Color(0.8039216f, 0.52156866f, 0.24705882f, 1.0f);
        // (210, 105, 30)
        Color chocolate = new Color(0.8235294f, 0.4117647f, 0.11764706f, 1.0f);
        // (139, 69, 19)
        Color saddleBrown = new Color(0.54509807f, 0.27058825f, 0.07450981f, 1.0f);
        // (160, 82, 45)
        Color sienna = new Color(0.627451f, 0.32156864f, 0.1764706f, 1.0f);
        // (165, 42, 42)
        Color brown = new Color(0.64705884f, 0.16470589f, 0.16470589f, 1.0f);
        // Red 128 / 255, from MAROON's #800000. It is grouped under BROWN rather than RED in the
        // families map.
        Color maroon = new Color(0.5019608f, 0.0f, 0.0f, 1.0f);
        // (220, 220, 220)
        Color gainsboro = new Color(0.8627451f, 0.8627451f, 0.8627451f, 1.0f);
        // (211, 211, 211)
        Color lightGray = new Color(0.827451f, 0.827451f, 0.827451f, 1.0f);
        // (192, 192, 192)
        Color silver = new Color(0.7529412f, 0.7529412f, 0.7529412f, 1.0f);
        // (169, 169, 169)
        Color darkGray = new Color(0.6627451f, 0.6627451f, 0.6627451f, 1.0f);
        // (148, 148, 148)
        Color gray58 = new Color(0.5803922f, 0.5803922f, 0.5803922f, 1.0f);
        // All three channels are 128 / 255, from GRAY's #808080. That makes it darker than
        // darkGray at 169 / 255, and gray58 at 148 / 255 falls between them.
        Color gray = new Color(0.5019608f, 0.5019608f, 0.5019608f, 1.0f);
        // (105, 105, 105)
        Color dimGray = new Color(0.4117647f, 0.4117647f, 0.4117647f, 1.0f);
        // (92, 92, 92)
        Color gray36 = new Color(0.36078432f, 0.36078432f, 0.36078432f, 1.0f);
        // (64, 64, 64)
        Color gray25 = new Color(0.2509804f, 0.2509804f, 0.2509804f, 1.0f);
        // (36, 36, 36)
        Color gray14 = new Color(0.14117648f, 0.14117648f, 0.14117648f, 1.0f);
        // (119, 136, 153)
        Color lightSlateGray = new Color(0.46666667f, 0.53333336f, 0.6f, 1.0f);
        // (112, 128, 144)
        Color slateGray = new Color(0.4392157f, 0.5019608f, 0.5647059f, 1.0f);
        // (47, 79, 79)
        Color darkSlateGray = new Color(0.18431373f, 0.30980393f, 0.30980393f, 1.0f);
        // Assigns the public constant as opaque black. It is declared after every other opaque
        // color but must still come before the colors map puts it under BLACK.
        black = new Color(0.0f, 0.0f, 0.0f, 1.0f);
        // Differs from black only in alpha, 0 instead of 1. The doc #00000000 on TRANSPARENTBLACK
        // carries that alpha as its last byte pair.
        transparentBlack = new Color(0.0f, 0.0f, 0.0f, 0.0f);
        // White channels with alpha 0. It is a separate object from white, so changing one does
        // not affect the other.
        transparentWhite = new Color(1.0f, 1.0f, 1.0f, 0.0f);

        // The library of common color names.
        ObjectMap<SvgColors.NamedColor, String> names = new ObjectMap<>(SvgColors.NamedColor.values().length, 0.8f);

        // The names map is created just above with capacity NamedColor.values().length and load
        // factor 0.8, so it can take one entry per constant without resizing. Each put gives a
        // title-cased display name with spaces between words. ObjectMap.put replaces the value
        // when a key is already present, so a repeated key would keep only its last name.
        names.put(SvgColors.NamedColor.INDIANRED, "Indian Red");
        names.put(SvgColors.NamedColor.LIGHTCORAL, "Light Coral");
        names.put(SvgColors.NamedColor.SALMON, "Salmon");
        names.put(SvgColors.NamedColor.DARKSALMON, "Dark Salmon");
        // Display name for the constant whose Color is the public red field. Single-word names are
        // simply capitalized.
        names.put(SvgColors.NamedColor.RED, "Red");
        names.put(SvgColors.NamedColor.CRIMSON, "Crimson");
        names.put(SvgColors.NamedColor.FIREBRICK, "Fire Brick");
        names.put(SvgColors.NamedColor.DARKRED, "Dark Red");
        names.put(SvgColors.NamedColor.PINK, "Pink");
        names.put(SvgColors.NamedColor.LIGHTPINK, "Light Pink");
        names.put(SvgColors.NamedColor.HOTPINK, "Hot Pink");
        names.put(SvgColors.NamedColor.DEEPPINK, "Deep Pink");
        names.put(SvgColors.NamedColor.MEDIUMVIOLETRED, "Medium Violet Red");
        names.put(SvgColors.NamedColor.PALEVIOLETRED, "Pale Violet Red");
        names.put(SvgColors.NamedColor.LIGHTSALMON, "Light Salmon");
        names.put(SvgColors.NamedColor.CORAL, "Coral");
        names.put(SvgColors.NamedColor.TOMATO, "Tomato");
        // ORANGERED is split into two words. The split is written by hand for each entry and is
        // not derived from the enum name.
        names.put(SvgColors.NamedColor.ORANGERED, "Orange Red");
        names.put(SvgColors.NamedColor.DARKORANGE, "Dark Orange");
        names.put(SvgColors.NamedColor.ORANGE, "Orange");
        // The name map starts with the red shades here, not with WHITE as the enum does. ObjectMap
        // is an unordered hash map, so insertion order has no effect on lookups or on iteration.
        names.put(SvgColors.NamedColor.GOLD, "Gold");
        names.put(SvgColors.NamedColor.YELLOW, "Yellow");
        names.put(SvgColors.NamedColor.LIGHTYELLOW, "Light Yellow");
        names.put(SvgColors.NamedColor.LEMONCHIFFON, "Lemon Chiffon");
        // The longest display name in the list, with three words for LIGHTGOLDENRODYELLOW.
        names.put(SvgColors.NamedColor.LIGHTGOLDENRODYELLOW, "Light Goldenrod Yellow");
        names.put(SvgColors.NamedColor.PAPAYAWHIP, "Papaya Whip");
        names.put(SvgColors.NamedColor.MOCCASIN, "Moccasin");
        names.put(SvgColors.NamedColor.PEACHPUFF, "Peach Puff");
        names.put(SvgColors.NamedColor.PALEGOLDENROD, "Pale Goldenrod");
        names.put(SvgColors.NamedColor.KHAKI, "Khaki");
        names.put(SvgColors.NamedColor.DARKKHAKI, "Dark Khaki");
        names.put(SvgColors.NamedColor.LAVENDER, "Lavender");
        names.put(SvgColors.NamedColor.THISTLE, "Thistle");
        names.put(SvgColors.NamedColor.PLUM, "Plum");
        names.put(SvgColors.NamedColor.VIOLET, "Violet");
        names.put(SvgColors.NamedColor.ORCHID, "Orchid");
        // Gets its own display name even though magenta is also exposed as a public Color field.
        names.put(SvgColors.NamedColor.MAGENTA, "Magenta");
        names.put(SvgColors.NamedColor.MEDIUMORCHID, "Medium Orchid");
        names.put(SvgColors.NamedColor.MEDIUMPURPLE, "Medium Purple");
        names.put(SvgColors.NamedColor.BLUEVIOLET, "Blue Violet");
        names.put(SvgColors.NamedColor.DARKVIOLET, "Dark Violet");
        names.put(SvgColors.NamedColor.DARKORCHID, "Dark Orchid");
        names.put(SvgColors.NamedColor.DARKMAGENTA, "Dark Magenta");
        names.put(SvgColors.NamedColor.PURPLE, "Purple");
        names.put(SvgColors.NamedColor.INDIGO, "Indigo");
        names.put(SvgColors.NamedColor.DARKSLATEBLUE, "Dark Slate Blue");
        names.put(SvgColors.NamedColor.SLATEBLUE, "Slate Blue");
        names.put(SvgColors.NamedColor.MEDIUMSLATEBLUE, "Medium Slate Blue");
        names.put(SvgColors.NamedColor.GREENYELLOW, "Green Yellow");
        names.put(SvgColors.NamedColor.CHARTREUSE, "Chartreuse");
        names.put(SvgColors.NamedColor.LAWNGREEN, "Lawn Green");
        // LIME and LIMEGREEN get distinct names ("Lime" and "Lime Green") matching their distinct
        // colors, #00ff00 and #32cd32.
        names.put(SvgColors.NamedColor.LIME, "Lime");
        names.put(SvgColors.NamedColor.LIMEGREEN, "Lime Green");
        names.put(SvgColors.NamedColor.PALEGREEN, "Pale Green");
        names.put(SvgColors.NamedColor.LIGHTGREEN, "Light Green");
        names.put(SvgColors.NamedColor.MEDIUMSPRINGGREEN, "Medium Spring Green");
        names.put(SvgColors.NamedColor.SPRINGGREEN, "Spring Green");
        names.put(SvgColors.NamedColor.MEDIUMSEAGREEN, "Medium Sea Green");
        names.put(SvgColors.NamedColor.SEAGREEN, "Sea Green");
        names.put(SvgColors.NamedColor.FORESTGREEN, "Forest Green");
        // "Green" names the #008000 shade, not the full-green lime.
        names.put(SvgColors.NamedColor.GREEN, "Green");
        names.put(SvgColors.NamedColor.DARKGREEN, "Dark Green");
        names.put(SvgColors.NamedColor.YELLOWGREEN, "Yellow Green");
        names.put(SvgColors.NamedColor.OLIVEDRAB, "Olive Drab");
        names.put(SvgColors.NamedColor.OLIVE, "Olive");
        names.put(SvgColors.NamedColor.DARKOLIVEGREEN, "Dark Olive Green");
        names.put(SvgColors.NamedColor.MEDIUMAQUAMARINE, "Medium Aquamarine");
        names.put(SvgColors.NamedColor.DARKSEAGREEN, "Dark Sea Green");
        names.put(SvgColors.NamedColor.LIGHTSEAGREEN, "Light Sea Green");
        names.put(SvgColors.NamedColor.DARKCYAN, "Dark Cyan");
        names.put(SvgColors.NamedColor.TEAL, "Teal");
        // CYAN is named here among the green-to-blue entries. Its family, set further down, is
        // BLUE.
        names.put(SvgColors.NamedColor.CYAN, "Cyan");
        names.put(SvgColors.NamedColor.LIGHTCYAN, "Light Cyan");
        names.put(SvgColors.NamedColor.PALETURQUOISE, "Pale Turquoise");
        names.put(SvgColors.NamedColor.AQUAMARINE, "Aquamarine");
        names.put(SvgColors.NamedColor.TURQUOISE, "Turquoise");
        names.put(SvgColors.NamedColor.MEDIUMTURQUOISE, "Medium Turquoise");
        names.put(SvgColors.NamedColor.DARKTURQUOISE, "Dark Turquoise");
        names.put(SvgColors.NamedColor.CADETBLUE, "Cadet Blue");
        names.put(SvgColors.NamedColor.STEELBLUE, "Steel Blue");
        names.put(SvgColors.NamedColor.LIGHTSTEELBLUE, "Light Steel Blue");
        names.put(SvgColors.NamedColor.POWDERBLUE, "Powder Blue");
        names.put(SvgColors.NamedColor.LIGHTBLUE, "Light Blue");
        names.put(SvgColors.NamedColor.SKYBLUE, "Sky Blue");
        names.put(SvgColors.NamedColor.LIGHTSKYBLUE, "Light Sky Blue");
        names.put(SvgColors.NamedColor.DEEPSKYBLUE, "Deep Sky Blue");
        names.put(SvgColors.NamedColor.DODGERBLUE, "Dodger Blue");
        names.put(SvgColors.NamedColor.CORNFLOWERBLUE, "Cornflower Blue");
        names.put(SvgColors.NamedColor.ROYALBLUE, "Royal Blue");
        // The name for the #0000ff entry, whose Color is a local in this block.
        names.put(SvgColors.NamedColor.BLUE, "Blue");
        names.put(SvgColors.NamedColor.MEDIUMBLUE, "Medium Blue");
        names.put(SvgColors.NamedColor.DARKBLUE, "Dark Blue");
        names.put(SvgColors.NamedColor.NAVY, "Navy");
        names.put(SvgColors.NamedColor.MIDNIGHTBLUE, "Midnight Blue");
        names.put(SvgColors.NamedColor.CORNSILK, "Cornsilk");
        names.put(SvgColors.NamedColor.BLANCHEDALMOND, "Blanched Almond");
        names.put(SvgColors.NamedColor.BISQUE, "Bisque");
        names.put(SvgColors.NamedColor.NAVAJOWHITE, "Navajo White");
        names.put(SvgColors.NamedColor.WHEAT, "Wheat");
        // BURLYWOOD is split into "Burly Wood", while GOLDENROD just below stays one word. Each
        // string is typed as written, so callers comparing display text must match it exactly.
        names.put(SvgColors.NamedColor.BURLYWOOD, "Burly Wood");
        names.put(SvgColors.NamedColor.TAN, "Tan");
        names.put(SvgColors.NamedColor.ROSYBROWN, "Rosy Brown");
        names.put(SvgColors.NamedColor.SANDYBROWN, "Sandy Brown");
        // One word, unlike "Dark Goldenrod" on the next line, which adds the prefix.
        names.put(SvgColors.NamedColor.GOLDENROD, "Goldenrod");
        names.put(SvgColors.NamedColor.DARKGOLDENROD, "Dark Goldenrod");
        names.put(SvgColors.NamedColor.PERU, "Peru");
        names.put(SvgColors.NamedColor.CHOCOLATE, "Chocolate");
        names.put(SvgColors.NamedColor.SADDLEBROWN, "Saddle Brown");
        names.put(SvgColors.NamedColor.SIENNA, "Sienna");
        names.put(SvgColors.NamedColor.BROWN, "Brown");
        names.put(SvgColors.NamedColor.MAROON, "Maroon");
        // The white shades are entered last here, though they come first in the enum. Position in
        // this list has no effect on the map.
        names.put(SvgColors.NamedColor.WHITE, "White");
        names.put(SvgColors.NamedColor.SNOW, "Snow");
        names.put(SvgColors.NamedColor.HONEYDEW, "Honeydew");
        names.put(SvgColors.NamedColor.MINTCREAM, "Mint Cream");
        names.put(SvgColors.NamedColor.AZURE, "Azure");
        names.put(SvgColors.NamedColor.ALICEBLUE, "Alice Blue");
        names.put(SvgColors.NamedColor.GHOSTWHITE, "Ghost White");
        names.put(SvgColors.NamedColor.WHITESMOKE, "White Smoke");
        names.put(SvgColors.NamedColor.SEASHELL, "Seashell");
        names.put(SvgColors.NamedColor.BEIGE, "Beige");
        names.put(SvgColors.NamedColor.OLDLACE, "Old Lace");
        names.put(SvgColors.NamedColor.FLORALWHITE, "Floral White");
        names.put(SvgColors.NamedColor.IVORY, "Ivory");
        names.put(SvgColors.NamedColor.ANTIQUEWHITE, "Antique White");
        names.put(SvgColors.NamedColor.LINEN, "Linen");
        names.put(SvgColors.NamedColor.LAVENDERBLUSH, "Lavender Blush");
        names.put(SvgColors.NamedColor.MISTYROSE, "Misty Rose");
        names.put(SvgColors.NamedColor.GAINSBORO, "Gainsboro");
        names.put(SvgColors.NamedColor.LIGHTGRAY, "Light Gray");
        names.put(SvgColors.NamedColor.SILVER, "Silver");
        names.put(SvgColors.NamedColor.DARKGRAY, "Dark Gray");
        // GRAY is put before GRAY58 here, the reverse of the enum order. The keys are distinct, so
        // neither entry overwrites the other.
        names.put(SvgColors.NamedColor.GRAY, "Gray");
        // Numbered grays keep the digits attached with no space, giving "Gray58", "Gray36",
        // "Gray25" and "Gray14".
        names.put(SvgColors.NamedColor.GRAY58, "Gray58");
        names.put(SvgColors.NamedColor.DIMGRAY, "Dim Gray");
        names.put(SvgColors.NamedColor.GRAY36, "Gray36");
        names.put(SvgColors.NamedColor.GRAY25, "Gray25");
        names.put(SvgColors.NamedColor.GRAY14, "Gray14");
        names.put(SvgColors.NamedColor.LIGHTSLATEGRAY, "Light Slate Gray");
        names.put(SvgColors.NamedColor.SLATEGRAY, "Slate Gray");
        names.put(SvgColors.NamedColor.DARKSLATEGRAY, "Dark Slate Gray");
        // Named "Black" even though its family entry below is GRAY.
        names.put(SvgColors.NamedColor.BLACK, "Black");
        // The two transparent entries get full names that include the word "Transparent", which
        // separates them from "Black" and "White".
        names.put(SvgColors.NamedColor.TRANSPARENTBLACK, "Transparent Black");
        names.put(SvgColors.NamedColor.TRANSPARENTWHITE, "Transparent White");

        // The library of common color families.
        ObjectMap<SvgColors.NamedColor, SvgColors.ColorFamily> families = new ObjectMap<>(SvgColors.NamedColor.values().length);

        // Red
        families.put(SvgColors.NamedColor.INDIANRED, ColorFamily.RED);
        // The families map is created above with capacity values().length and no explicit load
        // factor. Each comment header starts a group that shares one ColorFamily value. A second
        // put for the same key would replace the first family silently.
        families.put(SvgColors.NamedColor.LIGHTCORAL, ColorFamily.RED);
        families.put(SvgColors.NamedColor.SALMON, ColorFamily.RED);
        families.put(SvgColors.NamedColor.DARKSALMON, ColorFamily.RED);
        families.put(SvgColors.NamedColor.RED, ColorFamily.RED);
        families.put(SvgColors.NamedColor.CRIMSON, ColorFamily.RED);
        families.put(SvgColors.NamedColor.FIREBRICK, ColorFamily.RED);
        families.put(SvgColors.NamedColor.DARKRED, ColorFamily.RED);

        // Pink
        families.put(SvgColors.NamedColor.PINK, ColorFamily.PINK);
        // The pink group includes MEDIUMVIOLETRED and PALEVIOLETRED, so names containing "red" are
        // not all in RED.
        families.put(SvgColors.NamedColor.LIGHTPINK, ColorFamily.PINK);
        families.put(SvgColors.NamedColor.HOTPINK, ColorFamily.PINK);
        families.put(SvgColors.NamedColor.DEEPPINK, ColorFamily.PINK);
        families.put(SvgColors.NamedColor.MEDIUMVIOLETRED, ColorFamily.PINK);
        families.put(SvgColors.NamedColor.PALEVIOLETRED, ColorFamily.PINK);

        // Orange
        families.put(SvgColors.NamedColor.LIGHTSALMON, ColorFamily.ORANGE);
        // The orange group starts with LIGHTSALMON and CORAL, while SALMON and DARKSALMON were put
        // in RED above. Entries with similar names can fall in different families.
        families.put(SvgColors.NamedColor.CORAL, ColorFamily.ORANGE);
        families.put(SvgColors.NamedColor.TOMATO, ColorFamily.ORANGE);
        families.put(SvgColors.NamedColor.ORANGERED, ColorFamily.ORANGE);
        families.put(SvgColors.NamedColor.DARKORANGE, ColorFamily.ORANGE);
        families.put(SvgColors.NamedColor.ORANGE, ColorFamily.ORANGE);

        // Yellow
        families.put(SvgColors.NamedColor.GOLD, ColorFamily.YELLOW);
        // GOLD was put under YELLOW just above. GOLDENROD and DARKGOLDENROD go to BROWN further
        // down.
        families.put(SvgColors.NamedColor.YELLOW, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.LIGHTYELLOW, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.LEMONCHIFFON, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.LIGHTGOLDENRODYELLOW, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.PAPAYAWHIP, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.MOCCASIN, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.PEACHPUFF, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.PALEGOLDENROD, ColorFamily.YELLOW);
        // The khaki shades close the yellow group, with DARKKHAKI the darkest entry in it.
        families.put(SvgColors.NamedColor.KHAKI, ColorFamily.YELLOW);
        families.put(SvgColors.NamedColor.DARKKHAKI, ColorFamily.YELLOW);

        // Purple
        families.put(SvgColors.NamedColor.LAVENDER, ColorFamily.PURPLE);
        // The purple group covers the pale shades such as LAVENDER and THISTLE, through MAGENTA,
        // and on to the slate blues at its end.
        families.put(SvgColors.NamedColor.THISTLE, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.PLUM, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.VIOLET, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.ORCHID, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.MAGENTA, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.MEDIUMORCHID, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.MEDIUMPURPLE, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.BLUEVIOLET, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.DARKVIOLET, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.DARKORCHID, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.DARKMAGENTA, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.PURPLE, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.INDIGO, ColorFamily.PURPLE);
        // DARKSLATEBLUE, SLATEBLUE and MEDIUMSLATEBLUE are filed under PURPLE, not BLUE. Grouping
        // is set entry by entry here, not computed from the channels.
        families.put(SvgColors.NamedColor.DARKSLATEBLUE, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.SLATEBLUE, ColorFamily.PURPLE);
        families.put(SvgColors.NamedColor.MEDIUMSLATEBLUE, ColorFamily.PURPLE);

        // Green
        families.put(SvgColors.NamedColor.GREENYELLOW, ColorFamily.GREEN);
        // The green group is the largest written here. It runs from yellow-greens through olive to
        // the cyan-leaning teal shades.
        families.put(SvgColors.NamedColor.CHARTREUSE, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.LAWNGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.LIME, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.LIMEGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.PALEGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.LIGHTGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.MEDIUMSPRINGGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.SPRINGGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.MEDIUMSEAGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.SEAGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.FORESTGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.GREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.DARKGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.YELLOWGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.OLIVEDRAB, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.OLIVE, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.DARKOLIVEGREEN, ColorFamily.GREEN);
        // MEDIUMAQUAMARINE goes to GREEN, while AQUAMARINE goes to BLUE in the next group.
        families.put(SvgColors.NamedColor.MEDIUMAQUAMARINE, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.DARKSEAGREEN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.LIGHTSEAGREEN, ColorFamily.GREEN);
        // DARKCYAN and TEAL on the next line close the green group, although CYAN itself starts
        // the blue group.
        families.put(SvgColors.NamedColor.DARKCYAN, ColorFamily.GREEN);
        families.put(SvgColors.NamedColor.TEAL, ColorFamily.GREEN);

        // Blue
        families.put(SvgColors.NamedColor.CYAN, ColorFamily.BLUE);
        // The blue group starts one line above with CYAN and continues through the turquoise and
        // sky shades before reaching pure BLUE.
        families.put(SvgColors.NamedColor.LIGHTCYAN, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.PALETURQUOISE, ColorFamily.BLUE);
        // AQUAMARINE is in BLUE here, though MEDIUMAQUAMARINE was filed under GREEN.
        families.put(SvgColors.NamedColor.AQUAMARINE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.TURQUOISE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.MEDIUMTURQUOISE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.DARKTURQUOISE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.CADETBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.STEELBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.LIGHTSTEELBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.POWDERBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.LIGHTBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.SKYBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.LIGHTSKYBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.DEEPSKYBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.DODGERBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.CORNFLOWERBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.ROYALBLUE, ColorFamily.BLUE);
        // Pure BLUE sits near the end of its group, followed by the darker MEDIUMBLUE, DARKBLUE,
        // NAVY and MIDNIGHTBLUE.
        families.put(SvgColors.NamedColor.BLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.MEDIUMBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.DARKBLUE, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.NAVY, ColorFamily.BLUE);
        families.put(SvgColors.NamedColor.MIDNIGHTBLUE, ColorFamily.BLUE);

        // Brown
        families.put(SvgColors.NamedColor.CORNSILK, ColorFamily.BROWN);
        // The brown group begins with light cream shades such as CORNSILK and BLANCHEDALMOND, so
        // BROWN covers far more than dark tones.
        families.put(SvgColors.NamedColor.BLANCHEDALMOND, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.BISQUE, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.NAVAJOWHITE, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.WHEAT, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.BURLYWOOD, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.TAN, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.ROSYBROWN, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.SANDYBROWN, ColorFamily.BROWN);
        // GOLDENROD and DARKGOLDENROD go to BROWN, while GOLD was filed under YELLOW.
        families.put(SvgColors.NamedColor.GOLDENROD, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.DARKGOLDENROD, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.PERU, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.CHOCOLATE, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.SADDLEBROWN, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.SIENNA, ColorFamily.BROWN);
        families.put(SvgColors.NamedColor.BROWN, ColorFamily.BROWN);
        // MAROON ends the brown group, so a family lookup for MAROON gives BROWN, not RED.
        families.put(SvgColors.NamedColor.MAROON, ColorFamily.BROWN);

        // White
        families.put(SvgColors.NamedColor.WHITE, ColorFamily.WHITE);
        // The white group starts one line above with WHITE and includes tinted near-whites such as
        // HONEYDEW, AZURE and MISTYROSE.
        families.put(SvgColors.NamedColor.SNOW, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.HONEYDEW, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.MINTCREAM, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.AZURE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.ALICEBLUE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.GHOSTWHITE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.WHITESMOKE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.SEASHELL, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.BEIGE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.OLDLACE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.FLORALWHITE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.IVORY, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.ANTIQUEWHITE, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.LINEN, ColorFamily.WHITE);
        families.put(SvgColors.NamedColor.LAVENDERBLUSH, ColorFamily.WHITE);
        // MISTYROSE, a pink-tinted near-white, is the last opaque entry in the white group.
        families.put(SvgColors.NamedColor.MISTYROSE, ColorFamily.WHITE);
        // Both transparent entries are filed under WHITE, whatever their RGB.
        families.put(SvgColors.NamedColor.TRANSPARENTWHITE, ColorFamily.WHITE);
        // TRANSPARENTBLACK has black channels, but it is grouped here under WHITE with the other
        // transparent entry rather than beside BLACK in GRAY.
        families.put(SvgColors.NamedColor.TRANSPARENTBLACK, ColorFamily.WHITE);

        // Gray
        families.put(SvgColors.NamedColor.GAINSBORO, ColorFamily.GRAY);
        // The gray group starts one line above with GAINSBORO and runs from light to dark, taking
        // in the slate grays.
        families.put(SvgColors.NamedColor.LIGHTGRAY, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.SILVER, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.DARKGRAY, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.GRAY, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.GRAY58, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.DIMGRAY, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.GRAY36, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.GRAY25, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.GRAY14, ColorFamily.GRAY);
        // The slate grays carry a blue tint but are grouped with the neutral grays, not with BLUE.
        families.put(SvgColors.NamedColor.LIGHTSLATEGRAY, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.SLATEGRAY, ColorFamily.GRAY);
        families.put(SvgColors.NamedColor.DARKSLATEGRAY, ColorFamily.GRAY);
        // BLACK is the last entry in GRAY, because ColorFamily has no separate black value.
        families.put(SvgColors.NamedColor.BLACK, ColorFamily.GRAY);

        // Maps each NamedColor to its Color, sized to the enum count. put stores the reference
        // itself, so each value is the same object created above. For the public constants, that
        // object is the one held by the static field.
        ObjectMap<SvgColors.NamedColor, Color> colors = new ObjectMap<>(SvgColors.NamedColor.values().length);
        // Uses the inline-initialized white field, which is set before this block runs, so the
        // entry is never null.
        colors.put(SvgColors.NamedColor.WHITE, SvgColors.white);
        // From here most entries use the locals built above. Those locals exist only within this
        // block, and this map is the only structure that keeps them.
        colors.put(SvgColors.NamedColor.SNOW, snow);
        colors.put(SvgColors.NamedColor.HONEYDEW, honeydew);
        colors.put(SvgColors.NamedColor.MINTCREAM, mintCream);
        colors.put(SvgColors.NamedColor.AZURE, azure);
        colors.put(SvgColors.NamedColor.ALICEBLUE, aliceBlue);
        colors.put(SvgColors.NamedColor.GHOSTWHITE, ghostWhite);
        colors.put(SvgColors.NamedColor.WHITESMOKE, whiteSmoke);
        colors.put(SvgColors.NamedColor.SEASHELL, seashell);
        colors.put(SvgColors.NamedColor.BEIGE, beige);
        colors.put(SvgColors.NamedColor.OLDLACE, oldLace);
        colors.put(SvgColors.NamedColor.FLORALWHITE, floralWhite);
        colors.put(SvgColors.NamedColor.IVORY, ivory);
        colors.put(SvgColors.NamedColor.ANTIQUEWHITE, antiqueWhite);
        colors.put(SvgColors.NamedColor.LINEN, linen);
        colors.put(SvgColors.NamedColor.LAVENDERBLUSH, lavenderBlush);
        colors.put(SvgColors.NamedColor.MISTYROSE, mistyRose);
        colors.put(SvgColors.NamedColor.INDIANRED, indianRed);
        colors.put(SvgColors.NamedColor.LIGHTCORAL, lightCoral);
        colors.put(SvgColors.NamedColor.SALMON, salmon);
        colors.put(SvgColors.NamedColor.DARKSALMON, darkSalmon);
        // Reads the red field assigned at the top of the red group. Placing this put above that
        // assignment would store null, because reads through the class-qualified name are not
        // checked for definite assignment.
        colors.put(SvgColors.NamedColor.RED, SvgColors.red);
        colors.put(SvgColors.NamedColor.CRIMSON, crimson);
        colors.put(SvgColors.NamedColor.FIREBRICK, fireBrick);
        colors.put(SvgColors.NamedColor.DARKRED, darkRed);
        colors.put(SvgColors.NamedColor.PINK, pink);
        colors.put(SvgColors.NamedColor.LIGHTPINK, lightPink);
        colors.put(SvgColors.NamedColor.HOTPINK, hotPink);
        colors.put(SvgColors.NamedColor.DEEPPINK, deepPink);
        colors.put(SvgColors.NamedColor.MEDIUMVIOLETRED, mediumVioletRed);
        colors.put(SvgColors.NamedColor.PALEVIOLETRED, paleVioletRed);
        colors.put(SvgColors.NamedColor.LIGHTSALMON, lightSalmon);
        colors.put(SvgColors.NamedColor.CORAL, coral);
        colors.put(SvgColors.NamedColor.TOMATO, tomato);
        colors.put(SvgColors.NamedColor.ORANGERED, orangeRed);
        colors.put(SvgColors.NamedColor.DARKORANGE, darkOrange);
        colors.put(SvgColors.NamedColor.ORANGE, orange);
        // GOLD and YELLOW on the next line both take their public fields, so their map values and
        // the static fields are the same objects.
        colors.put(SvgColors.NamedColor.GOLD, SvgColors.gold);
        colors.put(SvgColors.NamedColor.YELLOW, SvgColors.yellow);
        colors.put(SvgColors.NamedColor.LIGHTYELLOW, lightYellow);
        colors.put(SvgColors.NamedColor.LEMONCHIFFON, lemonChiffon);
        colors.put(SvgColors.NamedColor.LIGHTGOLDENRODYELLOW, lightGoldenrodYellow);
        colors.put(SvgColors.NamedColor.PAPAYAWHIP, papayaWhip);
        colors.put(SvgColors.NamedColor.MOCCASIN, moccasin);
        colors.put(SvgColors.NamedColor.PEACHPUFF, peachPuff);
        colors.put(SvgColors.NamedColor.PALEGOLDENROD, paleGoldenrod);
        colors.put(SvgColors.NamedColor.KHAKI, khaki);
        colors.put(SvgColors.NamedColor.DARKKHAKI, darkKhaki);
        colors.put(SvgColors.NamedColor.LAVENDER, lavender);
        colors.put(SvgColors.NamedColor.THISTLE, thistle);
        colors.put(SvgColors.NamedColor.PLUM, plum);
        colors.put(SvgColors.NamedColor.VIOLET, violet);
        colors.put(SvgColors.NamedColor.ORCHID, orchid);
        // Stores the public magenta field. A change to that field's channels also changes this
        // entry.
        colors.put(SvgColors.NamedColor.MAGENTA, SvgColors.magenta);
        colors.put(SvgColors.NamedColor.MEDIUMORCHID, mediumOrchid);
        colors.put(SvgColors.NamedColor.MEDIUMPURPLE, mediumPurple);
        colors.put(SvgColors.NamedColor.BLUEVIOLET, blueViolet);
        colors.put(SvgColors.NamedColor.DARKVIOLET, darkViolet);
        colors.put(SvgColors.NamedColor.DARKORCHID, darkOrchid);
        colors.put(SvgColors.NamedColor.DARKMAGENTA, darkMagenta);
        colors.put(SvgColors.NamedColor.PURPLE, purple);
        colors.put(SvgColors.NamedColor.INDIGO, indigo);
        colors.put(SvgColors.NamedColor.DARKSLATEBLUE, darkSlateBlue);
        colors.put(SvgColors.NamedColor.SLATEBLUE, slateBlue);
        colors.put(SvgColors.NamedColor.MEDIUMSLATEBLUE, mediumSlateBlue);
        colors.put(SvgColors.NamedColor.GREENYELLOW, greenYellow);
        colors.put(SvgColors.NamedColor.CHARTREUSE, chartreuse);
        colors.put(SvgColors.NamedColor.LAWNGREEN, lawnGreen);
        // LIME maps to the full-green local, which has green 1.0, while GREEN below maps to
        // 0.5019608 green.
        colors.put(SvgColors.NamedColor.LIME, lime);
        colors.put(SvgColors.NamedColor.LIMEGREEN, limeGreen);
        colors.put(SvgColors.NamedColor.PALEGREEN, paleGreen);
        colors.put(SvgColors.NamedColor.LIGHTGREEN, lightGreen);
        colors.put(SvgColors.NamedColor.MEDIUMSPRINGGREEN, mediumSpringGreen);
        colors.put(SvgColors.NamedColor.SPRINGGREEN, springGreen);
        colors.put(SvgColors.NamedColor.MEDIUMSEAGREEN, mediumSeaGreen);
        colors.put(SvgColors.NamedColor.SEAGREEN, seaGreen);
        colors.put(SvgColors.NamedColor.FORESTGREEN, forestGreen);
        // Stores the half-intensity green (0, 128 / 255, 0), not lime.
        colors.put(SvgColors.NamedColor.GREEN, green);
        colors.put(SvgColors.NamedColor.DARKGREEN, darkGreen);
        colors.put(SvgColors.NamedColor.YELLOWGREEN, yellowGreen);
        colors.put(SvgColors.NamedColor.OLIVEDRAB, oliveDrab);
        colors.put(SvgColors.NamedColor.OLIVE, olive);
        colors.put(SvgColors.NamedColor.DARKOLIVEGREEN, darkOliveGreen);
        colors.put(SvgColors.NamedColor.MEDIUMAQUAMARINE, mediumAquamarine);
        colors.put(SvgColors.NamedColor.DARKSEAGREEN, darkSeaGreen);
        colors.put(SvgColors.NamedColor.LIGHTSEAGREEN, lightSeaGreen);
        colors.put(SvgColors.NamedColor.DARKCYAN, darkCyan);
        colors.put(SvgColors.NamedColor.TEAL, teal);
        // Stores the public cyan field, which was assigned before this map was filled.
        colors.put(SvgColors.NamedColor.CYAN, SvgColors.cyan);
        colors.put(SvgColors.NamedColor.LIGHTCYAN, lightCyan);
        colors.put(SvgColors.NamedColor.PALETURQUOISE, paleTurquoise);
        colors.put(SvgColors.NamedColor.AQUAMARINE, aquamarine);
        colors.put(SvgColors.NamedColor.TURQUOISE, turquoise);
        colors.put(SvgColors.NamedColor.MEDIUMTURQUOISE, mediumTurquoise);
        colors.put(SvgColors.NamedColor.DARKTURQUOISE, darkTurquoise);
        colors.put(SvgColors.NamedColor.CADETBLUE, cadetBlue);
        colors.put(SvgColors.NamedColor.STEELBLUE, steelBlue);
        colors.put(SvgColors.NamedColor.LIGHTSTEELBLUE, lightSteelBlue);
        colors.put(SvgColors.NamedColor.POWDERBLUE, powderBlue);
        colors.put(SvgColors.NamedColor.LIGHTBLUE, lightBlue);
        colors.put(SvgColors.NamedColor.SKYBLUE, skyBlue);
        colors.put(SvgColors.NamedColor.LIGHTSKYBLUE, lightSkyBlue);
        colors.put(SvgColors.NamedColor.DEEPSKYBLUE, deepSkyBlue);
        colors.put(SvgColors.NamedColor.DODGERBLUE, dodgerBlue);
        colors.put(SvgColors.NamedColor.CORNFLOWERBLUE, cornflowerBlue);
        colors.put(SvgColors.NamedColor.ROYALBLUE, royalBlue);
        // BLUE maps to a local (0, 0, 1, 1), not to a public field, so this entry is the only way
        // to reach that instance.
        colors.put(SvgColors.NamedColor.BLUE, blue);
        colors.put(SvgColors.NamedColor.MEDIUMBLUE, mediumBlue);
        colors.put(SvgColors.NamedColor.DARKBLUE, darkBlue);
        colors.put(SvgColors.NamedColor.NAVY, navy);
        colors.put(SvgColors.NamedColor.MIDNIGHTBLUE, midnightBlue);
        colors.put(SvgColors.NamedColor.CORNSILK, cornsilk);
        colors.put(SvgColors.NamedColor.BLANCHEDALMOND, blanchedAlmond);
        colors.put(SvgColors.NamedColor.BISQUE, bisque);
        colors.put(SvgColors.NamedColor.NAVAJOWHITE, navajoWhite);
        colors.put(SvgColors.NamedColor.WHEAT, wheat);
        colors.put(SvgColors.NamedColor.BURLYWOOD, burlyWood);
        colors.put(SvgColors.NamedColor.TAN, tan);
        colors.put(SvgColors.NamedColor.ROSYBROWN, rosyBrown);
        colors.put(SvgColors.NamedColor.SANDYBROWN, sandyBrown);
        colors.put(SvgColors.NamedColor.GOLDENROD, goldenrod);
        colors.put(SvgColors.NamedColor.DARKGOLDENROD, darkGoldenrod);
        colors.put(SvgColors.NamedColor.PERU, peru);
        colors.put(SvgColors.NamedColor.CHOCOLATE, chocolate);
        colors.put(SvgColors.NamedColor.SADDLEBROWN, saddleBrown);
        colors.put(SvgColors.NamedColor.SIENNA, sienna);
        colors.put(SvgColors.NamedColor.BROWN, brown);
        // Stores maroon, (128 / 255, 0, 0), under MAROON.
        colors.put(SvgColors.NamedColor.MAROON, maroon);
        colors.put(SvgColors.NamedColor.GAINSBORO, gainsboro);
        colors.put(SvgColors.NamedColor.LIGHTGRAY, lightGray);
        colors.put(SvgColors.NamedColor.SILVER, silver);
        colors.put(SvgColors.NamedColor.DARKGRAY, darkGray);
        // gray58 is (148 / 255) on all three channels, 0.5803922, which matches the #949494 on
        // GRAY58.
        colors.put(SvgColors.NamedColor.GRAY58, gray58);
        // Stores the 128 / 255 mid-gray. It is put after GRAY58 here, the same order as in the
        // enum.
        colors.put(SvgColors.NamedColor.GRAY, gray);
        colors.put(SvgColors.NamedColor.DIMGRAY, dimGray);
        colors.put(SvgColors.NamedColor.GRAY36, gray36);
        colors.put(SvgColors.NamedColor.GRAY25, gray25);
        colors.put(SvgColors.NamedColor.GRAY14, gray14);
        colors.put(SvgColors.NamedColor.LIGHTSLATEGRAY, lightSlateGray);
        colors.put(SvgColors.NamedColor.SLATEGRAY, slateGray);
        colors.put(SvgColors.NamedColor.DARKSLATEGRAY, darkSlateGray);
        // Stores the public black field, which was assigned after every local and just before the
        // transparent constants.
        colors.put(SvgColors.NamedColor.BLACK, SvgColors.black);
        // Stores the alpha-0 black constant, whose only difference from the BLACK entry is its
        // alpha.
        colors.put(SvgColors.NamedColor.TRANSPARENTBLACK, SvgColors.transparentBlack);
        // The last entry, with white channels and alpha 0. It is a separate instance from the
        // WHITE entry, so the two keys never share an object.
        colors.put(SvgColors.NamedColor.TRANSPARENTWHITE, SvgColors.transparentWhite);
    }
}
