// Stand-in for libGDX's I18NBundleLoader: loads a .properties text bundle for a locale.
package com.badlogic.gdx.assets.loaders;

import java.util.Locale;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;

public class I18NBundleLoader extends AssetManager.AssetLoader {
    /** I18NBundleParameter(locale) */
    public static class I18NBundleParameter {
        public final Locale locale;

        public I18NBundleParameter(Locale locale) {
            this.locale = locale;
        }
    }

    public I18NBundleLoader(InternalFileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Object load(AssetManager manager, String name, Object parameter) {
        Locale locale = parameter instanceof I18NBundleParameter && ((I18NBundleParameter) parameter).locale != null ? ((I18NBundleParameter) parameter).locale : Locale.getDefault();
        return I18NBundle.createBundle(resolver, name, locale);
    }
}
