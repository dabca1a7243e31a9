// Stand-in for libGDX's Files (Gdx.files, AndroidFiles): classpath(path) and internal(path) both read the class path.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
    public FileHandle classpath(String path) {
        return new FileHandle(path);
    }

    public FileHandle internal(String path) {
        return new FileHandle(path);
    }
}
