// Stand-in for libGDX's InternalFileHandleResolver (q0.a_2): resolves asset file names through Gdx.files.internal (the class path).
package q0;

public class a_2 {
    public a_2() {
    }

    /** resolve(fileName): the backend's internal file (a plain one when the backend isn't set up). */
    public s0.FileHandle resolve(String path) {
        s0.Files files = d.a_2.s != null ? d.a_2.s : new s0.Files();
        return files.c(path);
    }

    public boolean exists(String path) {
        return resolve(path).b();
    }

    public byte[] bytes(String path) {
        return resolve(path).readBytes();
    }

    public String string(String path) {
        return resolve(path).readString();
    }
}
