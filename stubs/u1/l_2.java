// Stand-in for libGDX's I18NBundle (u1.l_2): text keys read from base.properties and base_<locale>.properties files.
package u1;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

public class l_2 {
    private final Properties properties;
    private final l_2 parent;

    private l_2(Properties properties, l_2 parent) {
        this.properties = properties;
        this.parent = parent;
    }

    /** Chains the files from the most general (base.properties) to the most specific one that exists. */
    public static l_2 createBundle(q0.a_2 resolver, String base, Locale locale) {
        List<String> names = new ArrayList<>();
        names.add(base);
        if (!locale.getLanguage().isEmpty()) {
            names.add(base + "_" + locale.getLanguage());
            if (!locale.getCountry().isEmpty()) {
                names.add(base + "_" + locale.getLanguage() + "_" + locale.getCountry());
                if (!locale.getVariant().isEmpty()) names.add(base + "_" + locale.getLanguage() + "_" + locale.getCountry() + "_" + locale.getVariant());
            }
        }
        l_2 bundle = null;
        for (String name : names) {
            String file = name + ".properties";
            if (!resolver.exists(file)) continue;
            Properties p = new Properties();
            try {
                p.load(new StringReader(resolver.string(file)));
            } catch (IOException e) {
                throw new RuntimeException("Error reading file: " + file, e);
            }
            bundle = new l_2(p, bundle);
        }
        if (bundle == null) throw new MissingResourceException("Can't find bundle for base file handle " + base, l_2.class.getName(), "");
        return bundle;
    }

    /** get(key) */
    public String b(String key) {
        for (l_2 b = this; b != null; b = b.parent) {
            String value = b.properties.getProperty(key);
            if (value != null) return value;
        }
        throw new MissingResourceException("Can't find bundle key " + key, l_2.class.getName(), key);
    }

}
