package app.game;

import java.util.Locale;

import util.StateResolver;

import static game.Palette.black;
import static game.Palette.gold;
import static game.Palette.red;
import static game.Palette.white;
import static game.Palette.yellow;
import com.badlogic.gdx.utils.I18NBundle;

public abstract class ResourceManager {
    public final GameCore game;
    public boolean loaded;

    public final o0.c_2 assets;

    public RegionCache atlas;

    public w0.i_2 packer;
    public boolean disposed;

    public final v0.a_2 highlightColor;
    public final v0.a_2 textColor;
    public final v0.a_2 shadowColor;

    public s1.g.a_2 font;
    public s1.g.a_2 fontStyle;
    public float scale;

    public ResourceManager(GameCore game) {
        this.game = game;
        assets = new o0.c_2();
        loaded = false;
        q0.a_2 fontResolver = new q0.a_2();
        assets.J(
                com.badlogic.gdx.graphics.g2d.freetype.a_2.class,
                new x0.a_2(
                        fontResolver));
        assets.I(w0.b_2.class, ".ttf",
                new com.badlogic.gdx.graphics.g2d.freetype.b_2(fontResolver)
        );
        // These defaults are white text and highlight on a black shadow. Language indices not
        // listed in the switch keep them.
        shadowColor = new v0.a_2(black);
        textColor = new v0.a_2(white);
        highlightColor = new v0.a_2(white);
        // The colour depends on the language index, so a new language needs its own case here if
        // the default does not suit it.
        switch (StateResolver.ordinal(GameCore.language)) {
            case 0:
                textColor.i(gold);
                break;
            case 1:
                highlightColor.i(gold);
                break;
            case 2:
                textColor.h(.42f, 0.9f, 0.15f, 1f);
                break;
            case 3:
                textColor.i(red);
                break;
            case 4:
                textColor.i(yellow);
                break;
            case 5:
                textColor.i(gold);
                break;
            case 6:
                textColor.i(gold);
                break;
            case 7:
                textColor.i(gold);
                break;
            case 8:
                // For index 8, text, highlight and shadow are all black.
                highlightColor.i(black);
                textColor.i(black);
                break;
        }
    }

    public final w0.e_2 scaleToFit(String regionName,
                                    float width, float height) {
        w0.e_2 screenPatch = atlas.getNinePatch(regionName);
        // The scale is the space divided by the patch's three parts per axis. 300 wide over parts
        // summing to 30 gives 10. 200 high over 40 gives 5. The smaller value, 5, is used for both
        // axes so the patch fits both. A sum of 0 divides to Infinity rather than throwing.
        float tileWidth = width / (screenPatch.k
                + screenPatch.m
                + screenPatch.l);
        float tileHeight = height / (screenPatch.o
                + screenPatch.n
                + screenPatch.p);
        float f = Math.min(tileWidth, tileHeight);
        screenPatch.d(f, f);
        return screenPatch;
    }

    public final w0.o_2.a_2 findAnimationFrame(String resName, String name, int index) {
        // Returns null for an empty name, when assets.D rejects it, or when no region matches both
        // name and index.
        if (!(resName.isEmpty() || assets == null || !assets.D(resName))) {
            w0.o_2 atlas = assets.f(resName,
                    w0.o_2.class);
            for (int i = 0,
                 n = atlas.p.size;
                 i < n;
                 i++) {
                w0.o_2.a_2 region = atlas.p.get(i);
                if (region.i.equals(name)
                        && region.h == index) {
                    return region;
                }
            }
        }
        return null;
    }

    public final <C> boolean loadAssetOfType(String resName, Class<C> type) {
        // Returns true only when this call queued the load. The queue call is made under the
        // assets lock.
        if (assets.D(resName)) return false;
        synchronized (assets) {
            assets.E(resName, type, null);
        }
        return true;
    }

    public boolean loadAssetIfMissing(String resName) {
        // The return sense is the opposite of loadAssetOfType: true when already present, false
        // when a load was just queued.
        if (assets.D(resName)) return true;
        if (resName.contains(".txt")) {
            synchronized (assets) {
                assets.E(resName, w0.o_2.class, null);
            }
        } else {
            p0.o_2.b_2 parameter = new p0.o_2.b_2();
            // Names containing ".txt" anywhere take the other branch, so these parameter values
            // apply only to v0.l_2 loads.
            parameter.s = 2;
            parameter.t = 2;
            assets.E(resName, v0.l_2.class, parameter);
        }
        return false;
    }

    public final I18NBundle loadLocale(Locale locale) {
        // The existing bundle is unloaded first, so the new locale is loaded under the same name.
        // assets.c() runs before the lookup.
        if (assets.D("local/ma")) {
            assets.K("local/ma");
        }
        assets.E("local/ma", I18NBundle.class,
                new p0.e_2.a_2(locale
                ));
        assets.c();
        return assets.f("local/ma",
                I18NBundle.class);
    }

    public final w0.o_2.a_2 findFont(String name) {
        return atlas.getTextureRegion(name, -1);
    }

    public final w0.o_2.a_2 findRegion(String name, int index) {
        return atlas.getTextureRegion(name, index);
    }

    // the same lookups and nine-patch under the names their callers use
    public final w0.o_2.a_2 getRegion(String name) {
        return findFont(name);
    }

    public final w0.o_2.a_2 getRegion(String name, int index) {
        return findRegion(name, index);
    }

    public final w0.e_2 createPatch(String regionName, float width, float height) {
        return scaleToFit(regionName, width, height);
    }

    // whether a file is loaded; a missing one is queued, so the scene change's load brings it in
    public final boolean isAssetLoaded(String name) {
        return loadAssetIfMissing(name);
    }

    // queues a texture pack for loading unless it is loaded already
    public final void queueAtlas(String packName) {
        loadAssetOfType(packName, w0.o_2.class);
    }

    public final boolean isLoading() {
        // Once loaded is set, this stays false regardless of assets.L().
        return !loaded && assets != null && assets.L();
    }
}
