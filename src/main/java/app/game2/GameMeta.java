package app.game2;

/**
 * Screen facts shared by the game's views; viewSize is the view's width and height, set once the
 * screen size is known.
 */
public class GameMeta {
    public l1.m_2 viewSize = new l1.m_2();
}
