/*
 * Configures the base RegionCache with a fixed table from scene type to cache types, filled once
 * in the constructor and read through the inherited maps.
 */
package app.game2;

import app.game.BaseScene;
import app.game.RegionCache;

/**
 * Maps each scene type to the region caches it uses; OBJECTS is marked active regardless of scene.
 */
public class SceneRegionCache extends RegionCache {
	public final GameRoot app = GameRoot.Holder.instance;

	public SceneRegionCache() {
		super(GameRoot.Holder.instance);
		// Each listed scene maps to a one-element array; scenes left out here, such as SCENE_MENU,
		// get no entry from this table.
		cacheTypesByScene.put(BaseScene.SceneType.SCENE_LOAD,
				new RegionCache.CacheType[]{RegionCache.CacheType.LOADING});
		cacheTypesByScene.put(BaseScene.SceneType.SCENE_CREDITS,
				new RegionCache.CacheType[]{RegionCache.CacheType.ADS_BUTTONS});
		cacheTypesByScene.put(BaseScene.SceneType.SCENE_STYLES,
				new RegionCache.CacheType[]{RegionCache.CacheType.PREVIEW});
		cacheTypesByScene.put(BaseScene.SceneType.SCENE_GAME,
				new RegionCache.CacheType[]{RegionCache.CacheType.ADS_BANNER});
		// OBJECTS goes into permanentTypes instead of any scene entry.
		permanentTypes.add(RegionCache.CacheType.OBJECTS);
	}
}
