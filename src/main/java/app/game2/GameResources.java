/*
 * Resource manager that picks the object texture pack for a chosen imago and maps element numbers
 * and frames to atlas regions. loadImago drops the cached object regions and points the object
 * pack at the chosen style's text. The three region getters all resolve through getTileRegion,
 * which reads PlayScene.elementNames and the saved element marker. app must be set in the
 * constructor before any of these methods run.
 */
package app.game2;

import app.game.RegionCache;
import app.game.GamePrefs;
import app.game.ResourceManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class GameResources extends ResourceManager {

	public GameResources() {
		super(GameApp.Holder.instance);
		app = GameApp.Holder.instance;
		regions = new SceneRegionCache();
	}

	public final GameApp app;
	// the colour the screen is cleared with, tinted by GameScreen
	public final Color clearColor = new Color(0, 0, 0, 1);

 	public void loadImago(int imago) {
 		// An unknown imago falls back to 0, and the fallback is what gets saved to the
 		// preferences.
 		if (!app.styles.items.containsKey(imago))
 			imago = 0;
 		{
 			// Imago region
 			regions.clearCache(RegionCache.CacheType.OBJECTS);
 			// The object region cache was cleared just above, so lookups made after this call go
 			// to the newly named pack file.
 			regions.packNameByType.put(RegionCache.CacheType.OBJECTS,
 					"gfx/texturepacks/objects/"
 					+ app.styles.items.get(Integer.valueOf(imago)).getText()
 					+ ".txt");
 		}
 		GamePrefs.options.put(GamePrefs.OptionKey.IMAGO, imago);
	}

 	/**
 	 * frame is passed straight to the region lookup, while the fixed mark regions below use -1.
 	 */
 	public final TextureAtlas.AtlasRegion getTileRegion(int element, int frame) {
 		String mapName = PlayScene.elementNames.get(element);
 		// An unnamed element gets button_clear. Element 99 in mark modes 3 and 4 uses a fixed
 		// region and ignores frame.
 		if (mapName == null) return regions.getTextureRegion(
				"button_clear", -1);
 		if (GameSave.elementMarker == 3
        		&& element == 99)
            return regions.getTextureRegion(
                    "element_mark_badge", -1);
 		if (GameSave.elementMarker == 4
        		&& element == 99)
            return regions.getTextureRegion(
                    "element_mark_jewel", -1);
		// Otherwise the element's mapped name and the given frame select the region.
		return regions.getTextureRegion(mapName, frame);
 	}

	// the element and button images under the names their callers use
	public final TextureAtlas.AtlasRegion getSprite(int element, int frame) {
		return getTileRegion(element, frame);
	}

	public final TextureAtlas.AtlasRegion getButtonImage(int element, int frame) {
		return getTileRegion(element, frame);
	}
}
