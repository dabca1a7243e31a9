/*
 * Plays board sound effects through the SoundManager fetched from the singleton on every call.
 */
package app.game2;

/**
 * Short sound effects of board events (a scored cell, an element popping in), played through the
 * game's SoundManager. GameController makes the one instance at start.
 */
public class BoardSounds {

    private SoundManager sound() {
        return (SoundManager) GameRoot.SingletonHolder.instance.audio;
    }

    /** The move click, one step higher in pitch per step. */
    public void playMoveEffect(int step) {
        // E.g. step 3 passes 1 + 0.1 × 3 = 1.3 as the third argument, always at volume 0.2.
        sound().play(SoundManager.SoundEffect.move.id, 0.2f, 1f + 0.1f * step);
    }

    public void playPopSound() {
        sound().playZoom(0.2f, 1.5f);
    }
}
