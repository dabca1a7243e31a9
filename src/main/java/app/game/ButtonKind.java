/*
 * One constant, DEFAULT, the kind CountryDialog passes for its OK button.
 */
package app.game;

// Kinds of button UiFactory.createButton(String, ButtonKind, Callable) builds.
public enum ButtonKind {
	DEFAULT
}
