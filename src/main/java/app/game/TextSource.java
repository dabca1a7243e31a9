/*
 * Abstract supplier of one string that subclasses produce on request.
 */
package app.game;

public abstract class TextSource {
	public abstract String getText();
}
