// Stand-in for libGDX's TextureAtlas under a readable name (graphics.Atlas); w0.o_2 is the atlas itself.
package graphics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Atlas {
    /** AtlasRegion under a readable name; w0.o_2.a_2 is the region itself. */
    public static class ButtonStyle extends TextureRegion {
        public ButtonStyle() {
        }

    }
}
