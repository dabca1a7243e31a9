// Stand-in for libGDX's AndroidInput keyboard Runnable (setOnscreenKeyboardVisible): shows or hides the soft keyboard.
package backend;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DisplayTask implements Runnable {
    private final Display display;
    private final boolean visible;
    private final int type;

    public DisplayTask(Display display, boolean visible, int type) {
        this.display = display;
        this.visible = visible;
        this.type = type;
    }

    @Override
    public void run() {
        View view = display.view;
        InputMethodManager manager = (InputMethodManager) display.app.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) return;
        if (visible) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            manager.showSoftInput(view, 0);
        } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
