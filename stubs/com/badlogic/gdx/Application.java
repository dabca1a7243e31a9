// Stand-in for libGDX's Application (Gdx.app).
package com.badlogic.gdx;

public interface Application {
    /** getType; the code compares the unboxed enum (ordinal + 1): 1 Android, 2 desktop, 6 iOS. */
    int getType();

    /** exit */
    void exit();

    /** getPreferences */
    Preferences getPreferences(String name);

    /** postRunnable: runs on the render thread at the next frame. */
    void postRunnable(Runnable runnable);

    /** error log */
    void error(String tag, String message);

    /** getApplicationListener */
    ApplicationListener getApplicationListener();

    /** log */
    void log(String tag, String message);
}
