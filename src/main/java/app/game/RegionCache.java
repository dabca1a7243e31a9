/*
 * Caches atlas regions and nine-patches per CacheType, keyed by integer hashes of region names, on
 * top of atlases loaded by the game's resource manager. Each lookup walks every type registered in
 * packNameByType twice: first checking that type's cache, then searching that type's atlas and
 * storing a hit under the type whose pack produced it. clearCache empties one type's three maps,
 * so a later lookup searches the atlas again. The constructor creates an inner map for every
 * CacheType, which the lookups and clearCache rely on when they call get without null checks.
 */
package app.game;

import app.game2.GameResources;
import app.game2.GameRoot;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;
import strings.Concat;

import java.util.Objects;

public abstract class RegionCache {

    public final GameCore game;
    /**
     * Each outer map holds one inner map per CacheType; the inner keys are the hash keys built in
     * getNinePatch and getTextureRegion.
     */
    public final ObjectMap<CacheType, ObjectMap<Integer, NinePatch>> ninePatchCache;
    public final ObjectMap<CacheType, ObjectMap<Integer, Array<TextureAtlas.AtlasRegion>>> regionListCache;
    public final ObjectMap<CacheType, ObjectMap<Integer, TextureAtlas.AtlasRegion>> regionCache;
    public final ObjectMap<BaseScene.SceneType, CacheType[]> cacheTypesByScene;
    public final Array<CacheType> permanentTypes;

    public final Array<String> pendingPackNames;
    /**
     * Only types present here are searched, in this map's iteration order, so when two packs hold
     * the same name the first one iterated wins.
     */
    public final ObjectMap<CacheType, String> packNameByType;
    /**
     * Keyed by the enum constant's name string and read only by getPackName.
     */
    public final OrderedMap<String, String> fallbackPackNames;

    public RegionCache(GameCore game) {
        this.cacheTypesByScene = new ObjectMap<>();
        this.game = game;
        this.regionCache = new ObjectMap<>(70, 0.8F);
        this.ninePatchCache = new ObjectMap<>(16, 0.8F);
        this.regionListCache = new ObjectMap<>(16, 0.8F);
        this.permanentTypes =  new Array<>(true, 2);
        this.permanentTypes.add(CacheType.PACK);
        this.pendingPackNames = new Array<>(true, 16);
        this.packNameByType = new ObjectMap<>(16, 0.8F);
        this.fallbackPackNames = new OrderedMap<>(16);
        for (CacheType type : CacheType.values()) {
            this.regionCache.put(type, new ObjectMap<>(16, 0.8f));
            this.ninePatchCache.put(type, new ObjectMap<>(16, 0.8f));
            this.regionListCache.put(type, new ObjectMap<>(16, 0.8f));
        }
    }

    /**
     * Returns the explicit pack name for the type, otherwise a fallback stored under its enum name
     * (for example "MENU"), otherwise an empty string.
     */
    public final String getPackName(CacheType type) {
        // locateKey finds the key even when it maps to null, so a type registered with a null name
        // returns null instead of reaching the fallback.
        if (this.packNameByType.locateKey(type) >= 0) {
            return this.packNameByType.get(type);
        }

        final String typeName = type.toString();
        if (this.fallbackPackNames.containsKey(typeName)) {
            return this.fallbackPackNames.get(typeName);
        }

        return "";
    }

    public final NinePatch getNinePatch(String regionName) {
        // For example, "a" has hashCode 97, giving key 5917. Nine-patches live in their own maps,
        // so these keys never mix with region keys.
        final int key = regionName.hashCode() * 61;

        for (ObjectMap.Entry<CacheType, String> pack : this.packNameByType.entries()) {
            if (this.ninePatchCache.get(pack.key).containsKey(key)) {
                return this.ninePatchCache.get(pack.key).get(key);
            }
        }

        // Second pass: search the atlas of each registered pack, skipping empty pack names and
        // atlases the AssetManager has not finished loading.
        for (ObjectMap.Entry<CacheType, String> pack : this.packNameByType.entries()) {
            NinePatch result = null;
            ResourceManager source = (GameResources) ((GameRoot) game).resources;
            String packName = pack.value;
            Objects.requireNonNull(source);
            if (!packName.isEmpty()) {
                AssetManager assetManager = source.assets;
                if (assetManager != null && assetManager.isLoaded(packName)) {
                    TextureAtlas atlas = source.assets.get(packName, TextureAtlas.class);
                    int regionCount = atlas.regions.size;
                    // Linear scan in which the first region with exactly this name wins.
                    for (int i = 0; i < regionCount; i++) {
                        TextureAtlas.AtlasRegion region = atlas.regions.get(i);
                        if (!region.name.equals(regionName)) {
                            continue;
                        }
                        // Split and pad values are read in left, right, top, bottom order, the
                        // order NinePatch and its padding fields take.
                        int[] splits = region.findValue("split");
                        if (splits == null) {
                            // A region that matches by name but has no splits throws at once
                            // instead of moving on to the next pack.
                            throw new IllegalArgumentException(Concat.concat("Region does not have ninepatch splits: ", regionName));
                        }
                        result = new NinePatch(region, splits[0], splits[1], splits[2], splits[3]);
                        int[] pads = region.findValue("pad");
                        if (pads != null) {
                            result.padLeft = pads[0];
                            result.padRight = pads[1];
                            result.padTop = pads[2];
                            result.padBottom = pads[3];
                        }
                        break;
                    }
                    // Logging happens only on app type 2, and the search then continues with the
                    // next pack.
                    if (Gdx.app.getType() == 2 && result == null) {
                        Gdx.app.log(":::::", ":::getTexturePackNinepatch: NULL-Error");
                    }
                }
            }
            if (result != null) {
                // Stored under the producing type, so clearing that type drops it.
                this.ninePatchCache.get(pack.key).put(key, result);
                return result;
            }
        }

        if (Gdx.app.getType() == 2)  {
            Gdx.app.error("::::", "::::ERROR:getPooledNinePatch==NULL: " + regionName);
        }
        // Null when no registered pack holds the name, so callers must handle a null result.
        return null;
    }

    public final TextureAtlas.AtlasRegion getTextureRegion(String textureId, int frameIndex) {
        // For example, "a" at frame 2 gives 97 * 31 + 2 = 3009.
        final int key = textureId.hashCode() * 31 + frameIndex;
        for (ObjectMap.Entry<CacheType, String> pack : this.packNameByType.entries()) {
            if (this.regionCache.get(pack.key).containsKey(key)) {
                return this.regionCache.get(pack.key).get(key);
            }
        }
        for (ObjectMap.Entry<CacheType, String> pack : this.packNameByType.entries()) {
            // The per-pack search is delegated to the resource manager's findAnimationFrame, which
            // takes the pack name, id and frame.
            TextureAtlas.AtlasRegion region = ((GameResources)((GameRoot)game).resources).findAnimationFrame(pack.value, textureId, frameIndex);
            if (region != null) {
                this.regionCache.get(pack.key).put(key, region);
                return region;
            }
        }

        if (Gdx.app.getType() == 2) {
            Gdx.app.error("::::", "::::ERROR:getPooledTextureRegion==NULL: " + textureId + " : " + frameIndex);
        }
        return null;
    }

    // the region lookup under the names its callers use
    public final TextureAtlas.AtlasRegion getRegion(String textureId, int frameIndex) {
        return getTextureRegion(textureId, frameIndex);
    }

    /**
     * Same lookup as getTextureRegion under another name.
     */
    public final TextureAtlas.AtlasRegion findRegion(String textureId, int frameIndex) {
        return getTextureRegion(textureId, frameIndex);
    }

    /**
     * Pack registrations stay unchanged, so the next lookup refills this type from its atlas.
     */
    public void clearCache(CacheType cacheType) {
        this.regionCache.get(cacheType).clear();
        this.ninePatchCache.get(cacheType).clear();
        this.regionListCache.get(cacheType).clear();
    }

    /**
     * The constructor creates maps for every constant, so a new constant needs no other setup in
     * this class.
     */
    public enum CacheType {
        OBJECTS,
        BACKGROUND_STD,
        BACKGROUND,
        PACK,
        ADS_BUTTONS,
        ADS_BANNER,
        EXTRA,
        PREVIEW,
        LOADING,
        MENU,
        GAME,
        ARMS,
        GALLERY_OBJECTS,
        SMALL_PICKS,
        SAP,
        HOLE_SAP,
        HOLE_ZOOM,
        OBJECTS_PICK,
        BACKGROUND_MENU,
        BACKGROUND_GAME,
        BACKGROUND_GAME2,
        BACKGROUND_GAME_SMALL,
        BACKGROUND_GALLERY,
        CONSTELLATIONS;
    }
}
