/*
 * Menu entries in a fixed order; name(int) maps a stored key to the matching constant's name by
 * indexing values() with UnboxedEnums.ordinal(key).
 */
package app.enums;

import support.UnboxedEnums;

// The main menu's entries; a menu key is the entry's ordinal plus 1 (SwitchSceneTask maps the same keys to scenes).
public enum MenuKind {
    OPTIONS, HIGHSCORES, CREDITS, CONTINUE, NEWGAME, INAPPPURCHASES, STYLES, TIPS;

    public static String name(int key) {
        return values()[UnboxedEnums.ordinal(key)].name();
    }
}
