// Stand-in for libGDX's Batch under a readable name (graphics.Batch); every w0.n_2 batch is one.
package graphics;

public interface Batch extends com.badlogic.gdx.graphics.g2d.Batch {
}
