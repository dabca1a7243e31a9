package app.game;

public class ResetViewTask implements Runnable {
    public final StyledScene owner;

    public ResetViewTask(StyledScene owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runnable form of calling M0 with 0 on the owner's scroll pane.
        owner.scrollPane.setScrollY(0);
    }
}
