package app.game;

public class SceneTextLayout extends w0.n_2 {
    public SceneTextLayout() {
        super();
    }

    /**
     * Only forwards to the superclass and adds no behaviour.
     */
    @Override
    public void x(int x, int y, int width, int height) {
        super.x(x, y, width, height);
    }
}
