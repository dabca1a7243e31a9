package app.game2;

import app.game.Atlases;
import app.game.GamePrefs;
import app.game.Imago;
import app.game.ResourceManager;

public final class GameRenderer extends ResourceManager {

	public GameRenderer() {
		super(GameRoot.Holder.instance);
		app = GameRoot.Holder.instance;
		cache = new GameRendererCache();
	}

	public final GameRoot app;

 	public void loadImago(int imago) {
 		// An unknown imago falls back to 0, and the fallback is what gets saved to the
 		// preferences.
 		if (!app.animations.imagos.g(imago))
 			imago = 0;
 		GameRendererCache cache = (GameRendererCache) this.cache;
 		{
 			// Imago region
 			cache.clear(Atlases.Category.OBJECTS);
 			cache.atlases.load(Atlases.Category.OBJECTS,
 					"gfx/texturepacks/objects/"
 					+ ((Imago) cache.game.animations.imagos.i(Integer.valueOf(imago))).getName()
 					+ ".txt");
 		}
 		GamePrefs.options.o(GamePrefs.CacheKind.IMAGO, imago);
	}

 	public final w0.o_2.a_2 getTileRegion(int previousX, int characterIndex) {
 		String mapName = GameSceneHost.elementNames.get(previousX);
 		// An unnamed element gets button_clear. Element 99 in mark modes 3 and 4 uses a fixed
 		// region and ignores characterIndex.
 		if (mapName == null) return cache.getRegion(
				"button_clear", -1);
 		if (GameSave.markMode == 3
        		&& previousX == 99)
            return cache.getRegion(
                    "element_mark_badge", -1);
 		if (GameSave.markMode == 4
        		&& previousX == 99)
            return cache.getRegion(
                    "element_mark_jewel", -1);
		return cache.getRegion(mapName, characterIndex);
 	}
}
