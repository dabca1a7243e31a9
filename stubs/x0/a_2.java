// Stand-in for libGDX's FreeTypeFontGeneratorLoader (x0.a_2): loads "<font file>.gen" as a generator for that font file.
package x0;

public class a_2 extends o0.c_2.Loader {
    public a_2(q0.a_2 resolver) {
        super(resolver);
    }

    @Override
    public Object load(o0.c_2 manager, String name, Object parameter) {
        String file = name.endsWith(".gen") ? name.substring(0, name.length() - 4) : name;
        return new com.badlogic.gdx.graphics.g2d.freetype.a_2(resolver, file);
    }
}
