// Stand-in for libGDX's Application (Gdx.app), with the readable names some callers use.
package n0;

public interface b_2 {
    /** getType; the code compares the unboxed enum (ordinal + 1): 1 Android, 2 desktop, 6 iOS. */
    int a();

    /** exit */
    void b();

    /** getPreferences */
    l_2 d(String name);

    /** postRunnable: runs on the render thread at the next frame. */
    void e(Runnable runnable);

    /** error log */
    void f(String tag, String message);

    /** getApplicationListener */
    c_2 k();

    /** log */
    void m(String tag, String message);

    default int getType() {
        return a();
    }

    default c_2 getListener() {
        return k();
    }

    default void log(String tag, String message) {
        m(tag, message);
    }

    default void postRunnable(Runnable runnable) {
        e(runnable);
    }
}
