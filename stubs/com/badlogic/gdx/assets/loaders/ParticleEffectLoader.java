// Stand-in for libGDX's ParticleEffectLoader: reads a .p file, its images from an atlas or beside it.
package com.badlogic.gdx.assets.loaders;

import java.util.Collections;
import java.util.List;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class ParticleEffectLoader extends AssetManager.AssetLoader {
    /** ParticleEffectParameter: the pack file that holds the emitters' images, or null for image files beside the .p file. */
    public static class ParticleEffectParameter {
        public String atlasFile;
        public String imagesDir;

        public ParticleEffectParameter() {
        }
    }

    public ParticleEffectLoader(InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public List<Object[]> dependencies(String name, Object parameter) {
        if (parameter instanceof ParticleEffectParameter && ((ParticleEffectParameter) parameter).atlasFile != null && !((ParticleEffectParameter) parameter).atlasFile.isEmpty()) {
            return Collections.singletonList(new Object[]{((ParticleEffectParameter) parameter).atlasFile, TextureAtlas.class, null});
        }
        return Collections.emptyList();
    }

    @Override
    public Object load(AssetManager manager, String name, Object parameter) {
        ParticleEffect effect = new ParticleEffect();
        effect.load(resolver.string(name));
        ParticleEffectParameter p = parameter instanceof ParticleEffectParameter ? (ParticleEffectParameter) parameter : null;
        if (p != null && p.atlasFile != null && !p.atlasFile.isEmpty()) {
            effect.loadEmitterImages(manager.get(p.atlasFile, TextureAtlas.class));
        } else {
            String dir = p != null && p.imagesDir != null ? p.imagesDir : name.lastIndexOf('/') < 0 ? "" : name.substring(0, name.lastIndexOf('/'));
            effect.loadEmitterImages(resolver, dir);
        }
        return effect;
    }
}
