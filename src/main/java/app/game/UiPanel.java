package app.game;

// The type of GameCore.panel: the native text overlay (TextPanel).
public interface UiPanel {
}
