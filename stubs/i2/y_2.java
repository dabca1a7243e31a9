// Stand-in for libGDX's SpriteBatch as the game screen gets it (i2.y_2).
package i2;

public class y_2 extends w0.n_2 {
    public y_2() {
    }
}
