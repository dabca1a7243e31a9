// Stand-in for libGDX's ParticleEffectLoader (loaders.ParticleLoader): reads a .p file, its images from an atlas or beside it.
package loaders;

import java.util.Collections;
import java.util.List;

public class ParticleLoader extends o0.c_2.Loader {
    /** ParticleEffectParameter: the pack file that holds the emitters' images, or null for image files beside the .p file. */
    public static class Params {
        public String atlasFile;
        public String imagesDir;

        public Params() {
        }
    }

    public ParticleLoader(q0.a_2 resolver) {
        super(resolver);
    }

    @Override
    public List<Object[]> dependencies(String name, Object parameter) {
        if (parameter instanceof Params && ((Params) parameter).atlasFile != null && !((Params) parameter).atlasFile.isEmpty()) {
            return Collections.singletonList(new Object[]{((Params) parameter).atlasFile, w0.o_2.class, null});
        }
        return Collections.emptyList();
    }

    @Override
    public Object load(o0.c_2 manager, String name, Object parameter) {
        render.ParticleSet effect = new render.ParticleSet();
        effect.load(resolver.string(name));
        Params p = parameter instanceof Params ? (Params) parameter : null;
        if (p != null && p.atlasFile != null && !p.atlasFile.isEmpty()) {
            effect.loadEmitterImages(manager.f(p.atlasFile, w0.o_2.class));
        } else {
            String dir = p != null && p.imagesDir != null ? p.imagesDir : name.lastIndexOf('/') < 0 ? "" : name.substring(0, name.lastIndexOf('/'));
            effect.loadEmitterImages(resolver, dir);
        }
        return effect;
    }
}
