// Stand-in for libGDX's ParticleEffect under a readable name (render.ParticleSet): the type the loading screen loads effects as.
package render;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class ParticleSet extends ParticleEffect {
    public ParticleSet() {
    }
}
