// Stand-in for libGDX's ParticleEffect under a readable name (render.ParticleSet): the type the loading screen loads effects as.
package render;

public class ParticleSet extends w0.f_2 {
    public ParticleSet() {
    }
}
