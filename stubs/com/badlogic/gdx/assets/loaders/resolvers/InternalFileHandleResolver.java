// Stand-in for libGDX's InternalFileHandleResolver: resolves asset file names through Gdx.files.internal (the class path).
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class InternalFileHandleResolver {
    public InternalFileHandleResolver() {
    }

    /** resolve(fileName): the backend's internal file (a plain one when the backend isn't set up). */
    public FileHandle resolve(String path) {
        // Unset Gdx.files falls back to a new Files here; libGDX would throw NullPointerException.
        Files files = Gdx.files != null ? Gdx.files : new Files();
        return files.internal(path);
    }

    public boolean exists(String path) {
        return resolve(path).exists();
    }

    public byte[] bytes(String path) {
        return resolve(path).readBytes();
    }

    public String string(String path) {
        return resolve(path).readString();
    }
}
