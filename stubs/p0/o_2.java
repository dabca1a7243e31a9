// Stand-in for libGDX's TextureLoader (p0.o_2): loads an image file as a texture of the image's size.
package p0;

public class o_2 extends o0.c_2.Loader {
    /** TextureParameter: s = minFilter, t = magFilter (GL filter codes or enum indexes, kept as given). */
    public static class b_2 {
        public int s;
        public int t;
    }

    public o_2(q0.a_2 resolver) {
        super(resolver);
    }

    @Override
    public Object load(o0.c_2 manager, String name, Object parameter) {
        v0.l_2 texture = v0.l_2.read(resolver, name);
        if (parameter instanceof b_2) {
            texture.minFilter = ((b_2) parameter).s;
            texture.magFilter = ((b_2) parameter).t;
        }
        return texture;
    }
}
