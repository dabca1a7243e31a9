// Stand-in for libGDX's I18NBundle: text keys read from base.properties and base_<locale>.properties files.
package com.badlogic.gdx.utils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

public class I18NBundle {
    private final Properties properties;
    private final I18NBundle parent;

    private I18NBundle(Properties properties, I18NBundle parent) {
        this.properties = properties;
        this.parent = parent;
    }

    /** Chains the files from the most general (base.properties) to the most specific one that exists. */
    public static I18NBundle createBundle(InternalFileHandleResolver resolver, String base, Locale locale) {
        List<String> names = new ArrayList<>();
        names.add(base);
        if (!locale.getLanguage().isEmpty()) {
            names.add(base + "_" + locale.getLanguage());
            if (!locale.getCountry().isEmpty()) {
                names.add(base + "_" + locale.getLanguage() + "_" + locale.getCountry());
                if (!locale.getVariant().isEmpty()) names.add(base + "_" + locale.getLanguage() + "_" + locale.getCountry() + "_" + locale.getVariant());
            }
        }
        I18NBundle bundle = null;
        for (String name : names) {
            String file = name + ".properties";
            if (!resolver.exists(file)) continue;
            Properties p = new Properties();
            try {
                p.load(new StringReader(resolver.string(file)));
            } catch (IOException e) {
                throw new RuntimeException("Error reading file: " + file, e);
            }
            bundle = new I18NBundle(p, bundle);
        }
        // libGDX tries the default locale's files before giving up, but here only the chain for
        // the given locale is tried.
        if (bundle == null) throw new MissingResourceException("Can't find bundle for base file handle " + base, I18NBundle.class.getName(), "");
        return bundle;
    }

    /** get(key) */
    public String get(String key) {
        for (I18NBundle b = this; b != null; b = b.parent) {
            String value = b.properties.getProperty(key);
            if (value != null) return value;
        }
        // libGDX can be set to return the key wrapped in question marks instead of throwing, but
        // this stub always throws.
        throw new MissingResourceException("Can't find bundle key " + key, I18NBundle.class.getName(), key);
    }

}
