// Stand-in for libGDX's ParticleEffect (w0.f_2): the emitters of a .p file, stepped together.
package w0;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class f_2 implements Disposable {
    /** emitters */
    public final Array<g> o = new Array<>(true, 8);

    public f_2() {
    }

    /** A copy whose emitters are copies of the given effect's. */
    public f_2(f_2 effect) {
        for (int k = 0; k < effect.o.size; k++) o.e(new g(effect.o.get(k)));
    }

    /** setPosition */
    public void h(float x, float y) {
        for (int k = 0; k < o.size; k++) o.get(k).setPosition(x, y);
    }

    /** scaleEffect(xScale, yScale, motionScale) */
    public void f(float xScale, float yScale, float motionScale) {
        for (int k = 0; k < o.size; k++) {
            g emitter = o.get(k);
            emitter.q_3.scale(xScale);
            emitter.r.scale(yScale);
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
                    g emitter = new g();
                    emitter.read(block);
                    o.e(emitter);
                    block.clear();
                }
                continue;
            }
            block.add(line);
        }
    }

    /** Finds each emitter's images in an atlas by file name without extension. */
    public void loadEmitterImages(o_2 atlas) {
        for (int k = 0; k < o.size; k++) {
            g emitter = o.get(k);
            emitter.sprites.clear();
            for (String path : emitter.imagePaths) {
                String name = new java.io.File(path.replace('\\', '/')).getName();
                int dot = name.lastIndexOf('.');
                if (dot != -1) name = name.substring(0, dot);
                o_2.a_2 region = atlas.findRegion(name);
                if (region == null) throw new IllegalArgumentException("SpriteSheet missing image: " + name);
                emitter.sprites.add(region);
            }
        }
    }

    /** Loads each emitter's images as textures from the effect file's folder. */
    public void loadEmitterImages(q0.a_2 resolver, String imagesDir) {
        for (int k = 0; k < o.size; k++) {
            g emitter = o.get(k);
            emitter.sprites.clear();
            for (String path : emitter.imagePaths) {
                String name = new java.io.File(path.replace('\\', '/')).getName();
                v0.l_2 texture = v0.l_2.read(resolver, imagesDir.isEmpty() ? name : imagesDir + "/" + name);
                emitter.sprites.add(new graphics.Context(texture, 0, 0, texture.width, texture.height));
            }
        }
    }
}
