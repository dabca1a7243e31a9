package app.game;

/**
 * Instant action that puts its actor back to full transparency, so a hint that loops can fade in
 * again from nothing at the start of each round.
 */
public class ResettableAction extends q1.a_2 {

    @Override
    public boolean a(float delta) {
        if (a != null) {
            a.G.a = 0f;
        }
        return true;
    }
}
