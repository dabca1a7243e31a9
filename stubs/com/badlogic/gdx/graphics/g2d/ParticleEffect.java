// Stand-in for libGDX's ParticleEffect: the emitters of a .p file, stepped together.
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ParticleEffect implements Disposable {
    /** emitters */
    public final Array<ParticleEmitter> emitters = new Array<>(true, 8);

    public ParticleEffect() {
    }

    /** A copy whose emitters are copies of the given effect's. */
    public ParticleEffect(ParticleEffect effect) {
        for (int k = 0; k < effect.emitters.size; k++) emitters.add(new ParticleEmitter(effect.emitters.get(k)));
    }

    /** setPosition */
    public void setPosition(float x, float y) {
        for (int k = 0; k < emitters.size; k++) emitters.get(k).setPosition(x, y);
    }

    /** scaleEffect(xScale, yScale, motionScale) */
    public void scaleEffect(float xScale, float yScale, float motionScale) {
        for (int k = 0; k < emitters.size; k++) {
            ParticleEmitter emitter = emitters.get(k);
            // Offsets, gravity and wind stay unscaled here; libGDX's scaleSize and scaleMotion
            // scale those too.
            emitter.xScaleValue.scale(xScale);
            emitter.yScaleValue.scale(yScale);
            emitter.spawnWidthValue.scale(xScale);
            emitter.spawnHeightValue.scale(yScale);
            emitter.velocityValue.scale(motionScale);
        }
    }

    /** dispose: the textures belong to the atlas or the asset manager, so nothing is released here. */
    @Override
    public void dispose() {
    }

    /** Reads a .p file: emitters separated by blank lines. */
    public void load(String text) {
        List<String> block = new ArrayList<>();
        for (String line : (text + "\n\n").split("\r?\n", -1)) {
            if (line.trim().isEmpty()) {
                if (!block.isEmpty()) {
                    ParticleEmitter emitter = new ParticleEmitter();
                    emitter.read(block);
                    emitters.add(emitter);
                    block.clear();
                }
                continue;
            }
            block.add(line);
        }
    }

    /** Finds each emitter's images in an atlas by file name without extension. */
    public void loadEmitterImages(TextureAtlas atlas) {
        for (int k = 0; k < emitters.size; k++) {
            ParticleEmitter emitter = emitters.get(k);
            emitter.sprites.clear();
            for (String path : emitter.imagePaths) {
                String name = new java.io.File(path.replace('\\', '/')).getName();
                int dot = name.lastIndexOf('.');
                if (dot != -1) name = name.substring(0, dot);
                TextureAtlas.AtlasRegion region = atlas.findRegion(name);
                if (region == null) throw new IllegalArgumentException("SpriteSheet missing image: " + name);
                emitter.sprites.add(region);
            }
        }
    }

    /** Loads each emitter's images as textures from the effect file's folder. */
    public void loadEmitterImages(InternalFileHandleResolver resolver, String imagesDir) {
        for (int k = 0; k < emitters.size; k++) {
            ParticleEmitter emitter = emitters.get(k);
            emitter.sprites.clear();
            for (String path : emitter.imagePaths) {
                String name = new java.io.File(path.replace('\\', '/')).getName();
                // Each path reads its own texture here, even when a file name repeats; libGDX
                // reuses the sprite already loaded for that name in the same call.
                Texture texture = Texture.read(resolver, imagesDir.isEmpty() ? name : imagesDir + "/" + name);
                emitter.sprites.add(new TextureRegion(texture, 0, 0, texture.width, texture.height));
            }
        }
    }
}
