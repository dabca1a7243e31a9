package app.game2;

/**
 * The game's input handler, created with the other services; input itself reaches the scenes
 * through the controller's input multiplexer.
 */
public class InputHandler {
}
