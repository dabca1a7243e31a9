// Stand-in for libGDX's Gdx statics under a readable name: app and files, set by the backend with d.a_2's.
package core;

public class Platform {
    public static n0.b_2 app;
    public static s0.Files files;
}
