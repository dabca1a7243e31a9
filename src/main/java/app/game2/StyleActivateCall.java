/*
 * Button action for an owned style row in StyleMenu: unless the list is being dragged, it checks
 * the button, selects the style and starts the game with that style loaded.
 */
package app.game2;

import app.game.TouchButton;

import java.util.concurrent.Callable;

public class StyleActivateCall implements Callable<Boolean> {

    public final int styleIndex;
    public final TouchButton button;
    public final StyleMenu menu;

    public StyleActivateCall(StyleMenu scene, TouchButton button, int styleIndex) {
        this.menu = scene;
        this.button = button;
        this.styleIndex = styleIndex;
    }

    @Override
    public Boolean call() {
        // A drag over the button returns early without selecting.
        if (menu.scrollPane.isPanning()) {
            return true;
        }

        button.markChecked(true);
        menu.selectStyle(styleIndex);

        menu.startWithStyle(styleIndex, -1);

        return false;
    }

}
