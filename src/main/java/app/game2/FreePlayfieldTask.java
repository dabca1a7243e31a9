package app.game2;

/**
 * Runnable that calls the playfield and then records a "last_level" stats event; the owner
 * argument is not stored.
 */
public class FreePlayfieldTask implements Runnable {

    public final s1.d_2 playfield;

    public FreePlayfieldTask(GameBoardController owner, s1.d_2 playfield) {
        this.playfield = playfield;
    }

    @Override
    public void run() {
        playfield.b0();

        int counter = GameBoardController.counter;

        ((GameStats) GameRoot.Holder.instance.stats).record("last_level", "freePlayfieldTouch");
    }
}
