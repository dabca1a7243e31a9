// Stand-in for libGDX's Application (Gdx.app), with the readable names some callers use.
package com.badlogic.gdx;

public interface Application {
    /** getType; the code compares the unboxed enum (ordinal + 1): 1 Android, 2 desktop, 6 iOS. */
    int a();

    /** exit */
    void exit();

    /** getPreferences */
    Preferences getPreferences(String name);

    /** postRunnable: runs on the render thread at the next frame. */
    void e(Runnable runnable);

    /** error log */
    void error(String tag, String message);

    /** getApplicationListener */
    ApplicationListener getApplicationListener();

    /** log */
    void m(String tag, String message);

    default int getType() {
        return a();
    }

    default ApplicationListener getListener() {
        return getApplicationListener();
    }

    default void log(String tag, String message) {
        m(tag, message);
    }

    default void postRunnable(Runnable runnable) {
        e(runnable);
    }
}
