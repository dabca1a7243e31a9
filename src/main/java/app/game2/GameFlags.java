/*
 * Holds one static start-up flag, false until it is set.
 */
package app.game2;

/**
 * Start-up flags shared by the game; ready is set once the shared services exist.
 */
public final class GameFlags {
    public static boolean ready;
}
