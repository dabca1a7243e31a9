// Stand-in for libGDX's TextureAtlas: reads a pack file's pages and its regions' names, indexes and bounds.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class TextureAtlas implements Disposable {
    /** AtlasRegion: a named (and indexed) rectangle of a page. */
    public static class AtlasRegion extends TextureRegion {
        /** name */
        public String name;
        /** index, -1 for a region that is not part of a sequence */
        public int index = -1;
        public boolean rotate;
        final Map<String, int[]> values = new LinkedHashMap<>();

        public AtlasRegion(Texture texture, int x, int y, int width, int height) {
            super();
            setRegion(texture, x, y, width, height);
        }

        /** findValue(name): the numbers of an extra entry such as "split" or "pad", or null. */
        public int[] findValue(String name) {
            int[] v = values.get(name);
            // Returns a copy here; libGDX returns the stored array itself.
            return v == null ? null : v.clone();
        }
    }

    /** regions */
    public final Array<AtlasRegion> regions = new Array<>(true, 16);
    public final List<Texture> textures = new ArrayList<>();

    /** findRegion(name): the first region of that name. */
    public AtlasRegion findRegion(String name) {
        for (int k = 0, n = regions.size; k < n; k++) {
            AtlasRegion region = regions.get(k);
            if (region.name.equals(name)) return region;
        }
        return null;
    }

    @Override
    public void dispose() {
        for (Texture t : textures) t.dispose();
    }

    /** The page image files a pack file names, as paths next to the pack file. */
    public static List<String> pages(InternalFileHandleResolver resolver, String packFile) {
        List<String> pages = new ArrayList<>();
        for (Page page : parse(resolver.string(packFile))) pages.add(sibling(packFile, page.file));
        return pages;
    }

    /** Reads a pack file; each page's texture comes from the manager if given, else from the page image's header. */
    public static TextureAtlas read(InternalFileHandleResolver resolver, String packFile, AssetManager manager) {
        TextureAtlas atlas = new TextureAtlas();
        for (Page page : parse(resolver.string(packFile))) {
            String path = sibling(packFile, page.file);
            Texture texture = manager != null && manager.isLoaded(path) ? manager.get(path, Texture.class) : Texture.read(resolver, path);
            atlas.textures.add(texture);
            for (Map<String, String> r : page.regions) {
                int[] xy = ints(r.get("xy"));
                int[] size = ints(r.get("size"));
                int[] bounds = ints(r.get("bounds"));
                if (bounds != null) {
                    xy = new int[]{bounds[0], bounds[1]};
                    size = new int[]{bounds[2], bounds[3]};
                }
                if (xy == null || size == null) throw new RuntimeException("Invalid region in pack file " + packFile + ": " + r.get(""));
                boolean rotate = "true".equals(r.get("rotate")) || "90".equals(r.get("rotate"));
                AtlasRegion region = new AtlasRegion(texture, xy[0], xy[1], rotate ? size[1] : size[0], rotate ? size[0] : size[1]);
                region.name = r.get("");
                region.rotate = rotate;
                int[] index = ints(r.get("index"));
                if (index != null) region.index = index[0];
                for (Map.Entry<String, String> e : r.entrySet()) {
                    String key = e.getKey();
                    // orig and offset entries are dropped here; libGDX keeps them as the region's
                    // original size and offsets.
                    if (key.isEmpty() || key.equals("xy") || key.equals("size") || key.equals("bounds") || key.equals("rotate")
                            || key.equals("index") || key.equals("orig") || key.equals("offset") || key.equals("offsets")) continue;
                    int[] v = ints(e.getValue());
                    if (v != null) region.values.put(key, v);
                }
                atlas.regions.add(region);
            }
        }
        return atlas;
    }

    private static final class Page {
        String file;
        final List<Map<String, String>> regions = new ArrayList<>();
    }

    /** Both pack formats: a page is its image name, then "key: value" lines; a region is its name, then (indented) entries. */
    private static List<Page> parse(String text) {
        List<Page> pages = new ArrayList<>();
        Page page = null;
        Map<String, String> region = null;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                page = null;
                region = null;
                continue;
            }
            int colon = line.indexOf(':');
            // A "key: value" line met before the page's first region, such as format, filter or
            // repeat, falls through every branch below and is dropped; libGDX applies these
            // settings to the page texture.
            if (page == null) {
                page = new Page();
                page.file = line;
                pages.add(page);
            } else if (colon < 0) {
                region = new LinkedHashMap<>();
                region.put("", line);
                page.regions.add(region);
            } else if (region != null) {
                region.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        return pages;
    }

    private static int[] ints(String value) {
        if (value == null) return null;
        String[] parts = value.split(",");
        int[] out = new int[parts.length];
        try {
            for (int k = 0; k < parts.length; k++) out[k] = Integer.parseInt(parts[k].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        return out;
    }

    private static String sibling(String file, String name) {
        int slash = file.lastIndexOf('/');
        return slash < 0 ? name : file.substring(0, slash + 1) + name;
    }
}
