package app.game2;

public class FadeTileRunnable implements Runnable {
    public final GameScene2 panel;
    public final int index;

    public FadeTileRunnable(GameScene2 panel, int index) {
        this.panel = panel;
        this.index = index;
    }

    @Override
    public void run() {
        GameRoot.SingletonHolder.instance.effects.playFadeEffect();
        panel.board.cells[index].K0(.3F);
    }
}
