// Stand-in for the game's resource holder under a readable name (engine.GameAssets): the atlas, label style, font scale and asset manager.
package engine;

public abstract class GameAssets {
    public o0.c_2 assetManager;
    public w0.o_2 atlas;
    public s1.g.a_2 labelStyle;
    public float fontScale = 1;

    /** A nine-patch of the named region, scaled to fit the given size. */
    public abstract w0.e_2 createPatch(String regionName, float width, float height);
}
