// Stand-in for libGDX's FreetypeFontLoader (freetype.b_2): makes a font asset from a font file and a parameter.
package com.badlogic.gdx.graphics.g2d.freetype;

import java.util.Collections;
import java.util.List;

public class b_2 extends o0.c_2.Loader {
    /** FreeTypeFontLoaderParameter: q = font file name, r = the font's parameter. */
    public static class a_2 {
        public String q;
        public final com.badlogic.gdx.graphics.g2d.freetype.a_2.b_2 r = new com.badlogic.gdx.graphics.g2d.freetype.a_2.b_2();

        public a_2() {
        }
    }

    public b_2(q0.a_2 resolver) {
        super(resolver);
    }

    @Override
    public List<Object[]> dependencies(String name, Object parameter) {
        if (!(parameter instanceof a_2) || ((a_2) parameter).q == null) {
            throw new IllegalArgumentException("FreetypeFontParameter must be set in AssetManager#load to point at a TTF file!");
        }
        return Collections.singletonList(new Object[]{((a_2) parameter).q + ".gen", com.badlogic.gdx.graphics.g2d.freetype.a_2.class, null});
    }

    @Override
    public Object load(o0.c_2 manager, String name, Object parameter) {
        a_2 p = (a_2) parameter;
        return manager.f(p.q + ".gen", com.badlogic.gdx.graphics.g2d.freetype.a_2.class).generateFont(p.r, name);
    }
}
