/*
 * Holds the one static map of compiled shaders by name. ShadowEffect stores its SHADOW program
 * here and reuses it.
 */
package app.game;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class ShaderCache {

    /**
     * Static map keyed by String, shared by all users; nothing here removes entries.
     */
    public final static ObjectMap<String, ShaderProgram> cache = new ObjectMap<>(16, 0.8f);
}
