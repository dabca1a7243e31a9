// Stand-in for the game's message dialog under a readable name (engine.MenuDialog): a stage with a panel and an overlay that it hides.
package engine;

public abstract class MenuDialog extends q1.h_2 {
    public q1.e_2 panel;
    public q1.e_2 overlay;

    protected MenuDialog(x1.a_2 viewport, w0.n_2 batch) {
        super(viewport, batch);
    }

    /** Hides the dialog, animated or at once. */
    public abstract void hide(boolean animate);
}
