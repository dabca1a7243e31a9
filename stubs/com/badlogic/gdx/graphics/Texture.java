// Stand-in for libGDX's Texture: an image page's name and size; nothing is uploaded or drawn.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.utils.Disposable;

public class Texture implements Disposable {
    public final String name;
    public final int width;
    public final int height;
    public int minFilter;
    public int magFilter;
    public boolean disposed;

    public Texture(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** Reads the size from a PNG file's header. */
    public static Texture read(InternalFileHandleResolver resolver, String name) {
        byte[] b = resolver.bytes(name);
        // Only a PNG header is read for its size; libGDX decodes JPEG and BMP too and uploads the
        // pixels to GL.
        if (b.length < 24 || (b[0] & 0xff) != 0x89 || b[1] != 'P' || b[2] != 'N' || b[3] != 'G') {
            throw new RuntimeException("Couldn't load file: " + name + " (not a PNG image)");
        }
        return new Texture(name, int32(b, 16), int32(b, 20));
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    @Override
    public void dispose() {
        disposed = true;
    }
}
