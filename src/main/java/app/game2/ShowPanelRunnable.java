package app.game2;

/**
 * Wraps board.N0 so the panel can be shown from a scheduled Runnable.
 */
public class ShowPanelRunnable implements Runnable {
    public final GameScene2 panel;

    public ShowPanelRunnable(GameScene2 panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.board.N0();
    }
}
