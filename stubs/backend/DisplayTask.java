// Stand-in for libGDX's AndroidInput keyboard Runnable (setOnscreenKeyboardVisible): shows or hides the soft keyboard.
package backend;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.badlogic.gdx.backends.android.AndroidInput;

public class DisplayTask implements Runnable {
    private final AndroidInput input;
    private final boolean visible;
    /**
     * Never read here; libGDX uses the asked keyboard type when it shows the keyboard.
     */
    private final int type;

    public DisplayTask(AndroidInput input, boolean visible, int type) {
        this.input = input;
        this.visible = visible;
        this.type = type;
    }

    @Override
    public void run() {
        View view = input.view;
        InputMethodManager manager = (InputMethodManager) input.app.getSystemService(Context.INPUT_METHOD_SERVICE);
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
