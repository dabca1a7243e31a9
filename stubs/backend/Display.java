// Stand-in for libGDX's AndroidInput under a readable name (AppHolder.display): the same input, handler = L.
package backend;

import android.os.Handler;
import android.view.View;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidInput;

public class Display extends AndroidInput {
    public final Handler handler;

    public Display(AndroidApplication app, View view, Handler handler) {
        super(app, view, handler);
        this.handler = handler;
    }
}
