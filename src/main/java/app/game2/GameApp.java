package app.game2;

import app.game.GameCore;
import app.game.ItemCache;

public class GameApp extends GameCore {
    public ItemTable itemTable;
    public GameTileFactory tileFactory;
    public ItemCache<ObjectKey, Object> cache;

    // Holds the lazily created singleton instance
    public static class SingletonHolder {
        public static final GameApp instance = new GameApp();
    }
}
