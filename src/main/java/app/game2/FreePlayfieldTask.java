package app.game2;

/**
 * Runnable that removes the playfield and then shows the "last_level" message; the owner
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


        GameRoot.Holder.instance.settings.showMessageWithInfo("last_level", "freePlayfieldTouch");
    }
}
