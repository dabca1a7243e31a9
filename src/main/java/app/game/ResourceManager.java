/*
 * Owns the AssetManager for textures, atlases, FreeType fonts and string bundles, together with
 * the colours chosen by GameCore.variant. Loading is queued: loadAssetIfMissing, loadAssetOfType
 * and queueAtlas only enqueue files, and updateLoading advances the queue one step per call.
 * findAnimationFrame returns regions only from atlases already loaded, and loadLocale is the one
 * method that blocks until loading completes. Lookups by region name go through regions, which has
 * to be assigned before they are called.
 */
package app.game;

import java.util.Locale;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.I18NBundle;
import support.UnboxedEnums;

import static game.Palette.black;
import static game.Palette.gold;
import static game.Palette.red;
import static game.Palette.white;
import static game.Palette.yellow;

public abstract class ResourceManager {
    public final GameCore game;
    public boolean loaded;

    public final AssetManager assets;

    public RegionCache regions;

    public PixmapPacker packer;
    public boolean disposed;

    public final Color highlightColor;
    public final Color textColor;
    public final Color shadowColor;

    public Label.LabelStyle font;
    public Label.LabelStyle fontStyle;
    public float scale;

    /**
     * GameCore.variant is read here, so it must be set before construction. The two FreeType
     * loaders let a BitmapFont be loaded from a .ttf file through the generator loader.
     */
    public ResourceManager(GameCore game) {
        this.game = game;
        assets = new AssetManager();
        loaded = false;
        InternalFileHandleResolver fontResolver = new InternalFileHandleResolver();
        assets.setLoader(
                FreeTypeFontGenerator.class,
                new FreeTypeFontGeneratorLoader(
                        fontResolver));
        assets.setLoader(BitmapFont.class, ".ttf",
                new FreetypeFontLoader(fontResolver)
        );
        // The defaults are a black shadow, white text and a white highlight. Ordinals 0, 5, 6 and
        // 7 set gold text, 1 sets a gold highlight, 8 sets black text and highlight, and other
        // ordinals keep the defaults.
        shadowColor = new Color(black);
        textColor = new Color(white);
        highlightColor = new Color(white);
        // The colour depends on the variant index, so a new variant needs its own case here if
        // the default does not suit it.
        switch (UnboxedEnums.ordinal(GameCore.variant)) {
            case 0:
                textColor.set(gold);
                break;
            case 1:
                highlightColor.set(gold);
                break;
            case 2:
                textColor.set(.42f, 0.9f, 0.15f, 1f);
                break;
            case 3:
                textColor.set(red);
                break;
            case 4:
                textColor.set(yellow);
                break;
            case 5:
                textColor.set(gold);
                break;
            case 6:
                textColor.set(gold);
                break;
            case 7:
                textColor.set(gold);
                break;
            case 8:
                highlightColor.set(black);
                textColor.set(black);
                break;
        }
    }

    /**
     * Scales the patch uniformly by the smaller ratio so it fits both sides: a patch 30 wide and
     * 20 high fitted to 90 by 40 gives ratios 3 and 2, so the scale is 2.
     */
    public final NinePatch scaleToFit(String regionName,
                                    float width, float height) {
        NinePatch patch = regions.getNinePatch(regionName);
        float tileWidth = width / (patch.leftWidth
                + patch.middleWidth
                + patch.rightWidth);
        float tileHeight = height / (patch.topHeight
                + patch.middleHeight
                + patch.bottomHeight);
        float scale = Math.min(tileWidth, tileHeight);
        patch.scale(scale, scale);
        return patch;
    }

    public final TextureAtlas.AtlasRegion findAnimationFrame(String resName, String name, int index) {
        // Returns null for an empty name, when assets.isLoaded rejects it, or when no region matches both
        // name and index.
        if (!(resName.isEmpty() || assets == null || !assets.isLoaded(resName))) {
            TextureAtlas atlas = assets.get(resName,
                    TextureAtlas.class);
            // Regions are searched in atlas order, and the first one matching both name and index
            // is returned.
            for (int i = 0,
                 n = atlas.regions.size;
                 i < n;
                 i++) {
                TextureAtlas.AtlasRegion region = atlas.regions.get(i);
                if (region.name.equals(name)
                        && region.index == index) {
                    return region;
                }
            }
        }
        return null;
    }

    /**
     * Returns false if the file is already loaded and true once it is queued; the queueing is done
     * while holding the assets monitor.
     */
    public final <C> boolean loadAssetOfType(String resName, Class<C> type) {
        if (assets.isLoaded(resName)) return false;
        synchronized (assets) {
            assets.load(resName, type, null);
        }
        return true;
    }

    /**
     * Works in the opposite sense to loadAssetOfType: true means already loaded, false means just
     * queued. A name containing .txt is queued as a TextureAtlas, any other as a Texture.
     */
    public boolean loadAssetIfMissing(String resName) {
        if (assets.isLoaded(resName)) return true;
        if (resName.contains(".txt")) {
            synchronized (assets) {
                assets.load(resName, TextureAtlas.class, null);
            }
        } else {
            TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
            // Names containing ".txt" anywhere take the other branch, so these parameter values
            // apply only to Texture loads.
            parameter.minFilter = 2;
            parameter.magFilter = 2;
            assets.load(resName, Texture.class, parameter);
        }
        return false;
    }

    public final I18NBundle loadLocale(Locale locale) {
        // The existing bundle is unloaded first, so the new locale is loaded under the same name.
        // assets.finishLoading() runs before the lookup.
        if (assets.isLoaded("local/ma")) {
            assets.unload("local/ma");
        }
        assets.load("local/ma", I18NBundle.class,
                new I18NBundleLoader.I18NBundleParameter(locale
                ));
        // finishLoading completes every queued asset, not just the bundle, so textures queued
        // earlier are loaded here too.
        assets.finishLoading();
        return assets.get("local/ma",
                I18NBundle.class);
    }

    public final TextureAtlas.AtlasRegion findRegion(String name) {
        return regions.getTextureRegion(name, -1);
    }

    public final TextureAtlas.AtlasRegion findRegion(String name, int index) {
        return regions.getTextureRegion(name, index);
    }

    // the same lookups and nine-patch under the names their callers use
    public final TextureAtlas.AtlasRegion getRegion(String name) {
        return findRegion(name);
    }

    public final TextureAtlas.AtlasRegion getRegion(String name, int index) {
        return findRegion(name, index);
    }

    public final NinePatch createPatch(String regionName, float width, float height) {
        return scaleToFit(regionName, width, height);
    }

    // whether a file is loaded; a missing one is queued, so the scene change's load brings it in
    public final boolean isAssetLoaded(String name) {
        return loadAssetIfMissing(name);
    }

    // queues a texture pack for loading unless it is loaded already
    public final void queueAtlas(String packName) {
        loadAssetOfType(packName, TextureAtlas.class);
    }

    public final boolean updateLoading() {
        // Once loaded is set, this stays false regardless of assets.update().
        return !loaded && assets != null && assets.update();
    }
}
