package app.game;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import ads.f90;

public class OverlayHolder {
    public b2.h_2 adView;
    public boolean hidden;
    public final RelativeLayout layout;
    public boolean visible;
    public final Activity activity;
    public final String adUnitId;
    // Set once Mobile Ads is initialised (AdReadyTask).
    public boolean ready;

    public final b2.f_2 createView(float f) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // A non-positive f falls back to the display width in pixels, then is divided by density:
        // 1080 at 2.75 gives 392.
        float width = f > 0.0f ? f : displayMetrics.widthPixels;
        int i = (int) (width / displayMetrics.density);
        // Without vibrationEnabled, the last argument to f90.b is 1; every other path passes 2.
        if (!GameCore.vibrationEnabled) {
            b2.f_2 banner = b2.f_2.i;
            b2.f_2 size = f90.b(activity, i, 50, 1);
            size.d = true;
            return size;
        }
        // With vibrationEnabled, an f of exactly 0 sizes from GameCore.saveData.q;
        // negative values use the display metrics.
        if (f == 0.0f) {
            b2.f_2 banner = b2.f_2.i;
            b2.f_2 size = f90.b(activity, (int) (GameCore.saveData.width / displayMetrics.density), 50, 2);
            size.d = true;
            return size;
        }
        b2.f_2 banner = b2.f_2.i;
        b2.f_2 size = f90.b(activity, i, 50, 2);
        size.d = true;
        return size;
    }

    public final b2.f_2 getSizeFor(float f) {
        return createView(f);
    }

    public OverlayHolder(Activity activity, String str, RelativeLayout relativeLayout) {
        adUnitId = str;
        hidden = false;
        layout = relativeLayout;
        this.activity = activity;
    }
}
