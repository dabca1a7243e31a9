// Stand-in for libGDX's AndroidInput under a readable name (AppHolder.display): the same input, handler = L.
package backend;

import android.os.Handler;
import android.view.View;

public class Display extends s0.w_2 {
    public final Handler handler;

    public Display(s0.b_2 app, View view, Handler handler) {
        super(app, view, handler);
        this.handler = handler;
    }
}
