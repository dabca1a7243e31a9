package app.game2;

import app.game.GameCore;
import app.game.ItemCache;

public class GameApp extends GameCore {
    public LevelTable levelTable;
    public MenuLayoutFactory layoutFactory;
    public ItemCache<ObjectStyle, Object> styles;
    public GameMeta meta;
    public InputHandler inputHandler;
    public GameBoard board;
    public BoardSounds boardSounds;

    // Holds the lazily created singleton instance
    public static class SingletonHolder {
        public static final GameRoot instance = new GameRoot();
    }

    // The same singleton, under the holder name most callers use
    public static class Holder {
        public static final GameRoot instance = SingletonHolder.instance, INSTANCE = instance;
    }
}
