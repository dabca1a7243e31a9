/*
 * Holds one shared vector for the view size, which stays zero until the screen size is set.
 */
package app.game2;

import com.badlogic.gdx.math.Vector2;

/**
 * Screen facts shared by the game's views; viewSize is the view's width and height, set once the
 * screen size is known.
 */
public class GameMeta {
    public Vector2 viewSize = new Vector2();
}
