// Stand-in for libGDX's AssetManager: queues loads by file name and type, finishes them a step per update().
package com.badlogic.gdx.assets;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.ObjectMap;

public class AssetManager {
    /** Loads one type of asset; the manager finds it by the asked type (or a supertype) and the file suffix. */
    public abstract static class AssetLoader {
        public final InternalFileHandleResolver resolver;

        protected AssetLoader(InternalFileHandleResolver resolver) {
            this.resolver = resolver;
        }

        /** Assets to load first, each {file name, type, parameter}. */
        public List<Object[]> dependencies(String name, Object parameter) {
            return Collections.emptyList();
        }

        public abstract Object load(AssetManager manager, String name, Object parameter);
    }

    private static final class AssetLoadingTask {
        final String name;
        final Class<?> type;
        final Object parameter;
        final AssetLoader loader;
        boolean dependenciesQueued;

        AssetLoadingTask(String name, Class<?> type, Object parameter, AssetLoader loader) {
            this.name = name;
            this.type = type;
            this.parameter = parameter;
            this.loader = loader;
        }
    }

    /** The stack of running load tasks. */
    public static final class Tasks {
        public int size;
        final ArrayList<Object> items = new ArrayList<>();

        public void push(Object task) {
            items.add(task);
            size = items.size();
        }

        public Object peek() {
            return items.get(items.size() - 1);
        }

        public Object pop() {
            Object task = items.remove(items.size() - 1);
            size = items.size();
            return task;
        }

        public void clear() {
            items.clear();
            size = 0;
        }
    }

    /** Assets asked for since the queue was last empty, and how many of them are done. */
    public int toLoad;
    public int loaded;
    /** Most tasks on the stack (an asset and its dependencies) while the current asset loads. */
    public int peakTasks;
    public final Tasks tasks = new Tasks();

    /** Loaded asset name to its type (rebuilt from the manager's own maps on every change). */
    public ObjectMap<String, Class> assetTypes = new ObjectMap<>();
    private final Map<String, Class<?>> types = new HashMap<>();
    private final Map<String, Object> assets = new HashMap<>();
    private final Map<String, Integer> refCounts = new HashMap<>();
    private final Map<String, List<String>> dependenciesOf = new HashMap<>();
    private final Map<Class<?>, Map<String, AssetLoader>> loaders = new HashMap<>();
    private final ArrayDeque<AssetLoadingTask> queue = new ArrayDeque<>();

    public AssetManager() {
        this(new InternalFileHandleResolver());
    }

    public AssetManager(InternalFileHandleResolver resolver) {
        setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
        setLoader(Texture.class, new TextureLoader(resolver));
        setLoader(I18NBundle.class, new I18NBundleLoader(resolver));
        setLoader(ParticleEffect.class, new ParticleEffectLoader(resolver));
        setLoader(Music.class, new MusicLoader(resolver));
        setLoader(Sound.class, new SoundLoader(resolver));
    }

    /** setLoader(type, loader) */
    public synchronized void setLoader(Class type, AssetLoader loader) {
        setLoader(type, "", loader);
    }

    /** setLoader(type, suffix, loader) */
    public synchronized void setLoader(Class type, String suffix, AssetLoader loader) {
        loaders.computeIfAbsent(type, t -> new HashMap<>()).put(suffix == null ? "" : suffix, loader);
    }

    private AssetLoader loaderFor(Class<?> type, String name) {
        // The search walks up the asked type's superclasses, so a loader set for a supertype
        // serves its subclasses; libGDX's manager looks only at the exact type.
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            Map<String, AssetLoader> bySuffix = loaders.get(t);
            if (bySuffix == null) continue;
            AssetLoader found = null;
            int longest = -1;
            for (Map.Entry<String, AssetLoader> e : bySuffix.entrySet()) {
                if (name.endsWith(e.getKey()) && e.getKey().length() > longest) {
                    found = e.getValue();
                    longest = e.getKey().length();
                }
            }
            if (found != null) return found;
        }
        throw new RuntimeException("No loader for type: " + type.getSimpleName());
    }

    /** load(fileName, type, parameter) */
    public synchronized void load(String name, Class type, Object parameter) {
        loaderFor(type, name);
        Class<?> loadedType = types.get(name);
        // Related types pass this check; libGDX's manager rejects any type other than the one the
        // asset was loaded with.
        if (loadedType != null && !loadedType.isAssignableFrom(type) && !type.isAssignableFrom(loadedType)) {
            throw new RuntimeException("Asset with name '" + name + "' already loaded, but has different type");
        }
        for (AssetLoadingTask t : queue) {
            if (t.name.equals(name) && t.type != type) {
                throw new RuntimeException("Asset with name '" + name + "' already in preload queue, but has different type");
            }
        }
        if (queue.isEmpty() && tasks.size == 0) {
            toLoad = 0;
            loaded = 0;
            peakTasks = 0;
        }
        toLoad++;
        queue.add(new AssetLoadingTask(name, type, parameter, null));
    }

    /** isLoaded(fileName) */
    public synchronized boolean isLoaded(String name) {
        return name != null && assets.containsKey(name);
    }

    /** get(fileName, type) */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String name, Class<T> type) {
        Object asset = assets.get(name);
        // Any type the asset is an instance of is accepted, where libGDX's manager finds assets
        // only under their exact loaded type.
        if (asset == null || !type.isInstance(asset)) throw new RuntimeException("Asset not loaded: " + name);
        return (T) asset;
    }

    /** unload(fileName): drops one reference; the last one disposes the asset and unloads its dependencies. */
    public synchronized void unload(String name) {
        for (AssetLoadingTask t : queue) {
            if (t.name.equals(name)) {
                queue.remove(t);
                toLoad--;
                return;
            }
        }
        Integer refs = refCounts.get(name);
        if (refs == null) throw new RuntimeException("Asset not loaded: " + name);
        if (refs > 1) {
            refCounts.put(name, refs - 1);
            return;
        }
        refCounts.remove(name);
        types.remove(name);
        Object asset = assets.remove(name);
        names();
        if (asset instanceof Disposable) ((Disposable) asset).dispose();
        List<String> deps = dependenciesOf.remove(name);
        if (deps != null) for (String dep : deps) if (assets.containsKey(dep)) unload(dep);
    }

    /** update(): one loading step; true once the queue and the running tasks are empty. */
    public synchronized boolean update() {
        if (tasks.size == 0) {
            while (!queue.isEmpty() && tasks.size == 0) nextTask();
            if (tasks.size == 0) return true;
        }
        step();
        return queue.isEmpty() && tasks.size == 0;
    }

    /** finishLoading() */
    public void finishLoading() {
        while (!update()) {
            // each call is one step
        }
    }

    private void names() {
        ObjectMap<String, Class> names = new ObjectMap<>();
        for (Map.Entry<String, Class<?>> e : types.entrySet()) names.put(e.getKey(), e.getValue());
        assetTypes = names;
    }

    private void nextTask() {
        AssetLoadingTask t = queue.poll();
        if (assets.containsKey(t.name)) {
            refCounts.merge(t.name, 1, Integer::sum);
            loaded++;
        } else {
            tasks.push(new AssetLoadingTask(t.name, t.type, t.parameter, loaderFor(t.type, t.name)));
            peakTasks = Math.max(peakTasks, tasks.size);
        }
    }

    private void step() {
        AssetLoadingTask t = (AssetLoadingTask) tasks.peek();
        try {
            if (!t.dependenciesQueued) {
                t.dependenciesQueued = true;
                if (queueDependencies(t)) return;
            }
            // The whole load runs here on the caller's thread within one update call; libGDX runs
            // asynchronous loaders' work on a background executor.
            Object asset = t.loader.load(this, t.name, t.parameter);
            if (asset == null) throw new RuntimeException("Couldn't load asset: " + t.name);
            tasks.pop();
            assets.put(t.name, asset);
            refCounts.merge(t.name, 1, Integer::sum);
            types.put(t.name, t.type);
            names();
        } catch (RuntimeException e) {
            // Every failure empties the queue and the stack and is thrown; there is no error
            // listener to take it, as libGDX's manager allows.
            tasks.clear();
            queue.clear();
            throw new RuntimeException("Couldn't load dependencies of asset: " + t.name, e);
        }
        if (tasks.size == 0) {
            loaded++;
            peakTasks = 0;
        }
    }

    /** Pushes the task's dependencies that aren't loaded yet; true if there were any. */
    private boolean queueDependencies(AssetLoadingTask t) {
        List<String> deps = dependenciesOf.computeIfAbsent(t.name, n -> new ArrayList<>());
        boolean pushed = false;
        for (Object[] d : t.loader.dependencies(t.name, t.parameter)) {
            String depName = (String) d[0];
            deps.add(depName);
            if (assets.containsKey(depName)) {
                refCounts.merge(depName, 1, Integer::sum);
            } else {
                Class<?> depType = (Class<?>) d[1];
                tasks.push(new AssetLoadingTask(depName, depType, d[2], loaderFor(depType, depName)));
                peakTasks = Math.max(peakTasks, tasks.size);
                pushed = true;
            }
        }
        return pushed;
    }

    /** dispose(): unloads everything and empties the queue. */
    public synchronized void dispose() {
        queue.clear();
        tasks.clear();
        for (Object asset : assets.values()) if (asset instanceof Disposable) ((Disposable) asset).dispose();
        assets.clear();
        refCounts.clear();
        dependenciesOf.clear();
        types.clear();
        names();
        toLoad = 0;
        loaded = 0;
        peakTasks = 0;
    }

    static final class TextureAtlasLoader extends AssetLoader {
        TextureAtlasLoader(InternalFileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public List<Object[]> dependencies(String name, Object parameter) {
            List<Object[]> deps = new ArrayList<>();
            // Pages are queued with a null parameter, where libGDX's loader passes each page's
            // format, mipmap and filter settings.
            for (String page : TextureAtlas.pages(resolver, name)) deps.add(new Object[]{page, Texture.class, null});
            return deps;
        }

        @Override
        public Object load(AssetManager manager, String name, Object parameter) {
            return TextureAtlas.read(resolver, name, manager);
        }
    }

    static final class MusicLoader extends AssetLoader {
        MusicLoader(InternalFileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public Object load(AssetManager manager, String name, Object parameter) {
            // The file's bytes are read and dropped, and the Music returned isn't built from them,
            // unlike libGDX's loader.
            resolver.bytes(name);
            return new Music();
        }
    }

    static final class SoundLoader extends AssetLoader {
        SoundLoader(InternalFileHandleResolver resolver) {
            super(resolver);
        }

        @Override
        public Object load(AssetManager manager, String name, Object parameter) {
            // As with music, the bytes are dropped and the Sound holds nothing from the file.
            resolver.bytes(name);
            return new Sound();
        }
    }
}
