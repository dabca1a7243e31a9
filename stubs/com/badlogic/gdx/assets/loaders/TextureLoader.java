// Stand-in for libGDX's TextureLoader: loads an image file as a texture of the image's size.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;

public class TextureLoader extends AssetManager.AssetLoader {
    /** TextureParameter: minFilter and magFilter are GL filter codes or enum indexes, kept as given. */
    public static class TextureParameter {
        public int minFilter;
        public int magFilter;
    }

    public TextureLoader(InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String name, Object parameter) {
        Texture texture = Texture.read(resolver, name);
        if (parameter instanceof TextureParameter) {
            texture.minFilter = ((TextureParameter) parameter).minFilter;
            texture.magFilter = ((TextureParameter) parameter).magFilter;
        }
        return texture;
    }
}
