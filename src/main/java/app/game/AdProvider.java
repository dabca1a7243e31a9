package app.game;

/**
 * The ad side the core holds as its viewport; AdHolder is the one implementation.
 */
public interface AdProvider {
}
