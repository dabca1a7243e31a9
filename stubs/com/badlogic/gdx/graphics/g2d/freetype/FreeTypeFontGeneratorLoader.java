// Stand-in for libGDX's FreeTypeFontGeneratorLoader: loads "<font file>.gen" as a generator for that font file.
package com.badlogic.gdx.graphics.g2d.freetype;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

public class FreeTypeFontGeneratorLoader extends AssetManager.AssetLoader {
    public FreeTypeFontGeneratorLoader(InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String name, Object parameter) {
        String file = name.endsWith(".gen") ? name.substring(0, name.length() - 4) : name;
        return new FreeTypeFontGenerator(resolver, file);
    }
}
