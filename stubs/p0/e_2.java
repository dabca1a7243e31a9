// Stand-in for libGDX's I18NBundleLoader (p0.e_2): loads a .properties text bundle for a locale.
package p0;

import java.util.Locale;
import com.badlogic.gdx.utils.I18NBundle;

public class e_2 extends o0.c_2.Loader {
    /** I18NBundleParameter(locale) */
    public static class a_2 {
        public final Locale locale;

        public a_2(Locale locale) {
            this.locale = locale;
        }
    }

    public e_2(q0.a_2 resolver) {
        super(resolver);
    }

    @Override
    public Object load(o0.c_2 manager, String name, Object parameter) {
        Locale locale = parameter instanceof a_2 && ((a_2) parameter).locale != null ? ((a_2) parameter).locale : Locale.getDefault();
        return I18NBundle.createBundle(resolver, name, locale);
    }
}
