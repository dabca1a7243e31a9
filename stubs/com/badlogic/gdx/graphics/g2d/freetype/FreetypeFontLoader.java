// Stand-in for libGDX's FreetypeFontLoader: makes a font asset from a font file and a parameter.
package com.badlogic.gdx.graphics.g2d.freetype;

import java.util.Collections;
import java.util.List;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

public class FreetypeFontLoader extends AssetManager.AssetLoader {
    /** FreeTypeFontLoaderParameter: the font file's name and the font's parameters. */
    public static class FreeTypeFontLoaderParameter {
        public String fontFileName;
        public final FreeTypeFontGenerator.FreeTypeFontParameter fontParameters = new FreeTypeFontGenerator.FreeTypeFontParameter();

        public FreeTypeFontLoaderParameter() {
        }
    }

    public FreetypeFontLoader(InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public List<Object[]> dependencies(String name, Object parameter) {
        // Also rejects a null fontFileName, with IllegalArgumentException; libGDX checks only for
        // a missing parameter and throws RuntimeException.
        if (!(parameter instanceof FreeTypeFontLoaderParameter) || ((FreeTypeFontLoaderParameter) parameter).fontFileName == null) {
            throw new IllegalArgumentException("FreetypeFontParameter must be set in AssetManager#load to point at a TTF file!");
        }
        return Collections.singletonList(new Object[]{((FreeTypeFontLoaderParameter) parameter).fontFileName + ".gen", FreeTypeFontGenerator.class, null});
    }

    @Override
    public Object load(AssetManager manager, String name, Object parameter) {
        FreeTypeFontLoaderParameter p = (FreeTypeFontLoaderParameter) parameter;
        return manager.get(p.fontFileName + ".gen", FreeTypeFontGenerator.class).generateFont(p.fontParameters, name);
    }
}
