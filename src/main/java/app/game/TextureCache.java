package app.game;

import com.badlogic.gdx.utils.ObjectMap;

public class TextureCache {

    /**
     * Static map keyed by String, shared by all users; nothing here removes entries.
     */
    public final static ObjectMap<String, i1.j_2> cache = new ObjectMap<>(16, 0.8f);
}
