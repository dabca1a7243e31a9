// Stand-in for libGDX's Gdx statics under a readable name: app, input (display) and net (network), set with d.a_2's.
package runtime;

public class AppHolder {
    public static n0.b_2 app;
    public static backend.Display display;
    public static n0.k_2 network;
}
