package app.game;

public class TextureCache {

    /**
     * Static map keyed by String, shared by all users; nothing here removes entries.
     */
    public final static u1.w_2<String, i1.j_2> cache = new u1.w_2<>(16, 0.8f);
}
