/*
 * Replaces the bundle that getLocalizedText reads. The code DEU loads the German bundle through
 * the running game's GameResources, and every other code loads English; each call reloads
 * synchronously.
 */
package app.game;

import java.util.Locale;

import app.game2.GameResources;
import app.game2.GameRoot;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

public final class LanguageSwitcher {
    public I18NBundle strings;

    public void setLanguage(String language) {
        if (language.equals("DEU"))
            strings = ((GameResources) ((GameRoot) ((GameController) Gdx.app.getApplicationListener()).getServices()).resources).loadLocale(Locale.GERMANY);
        else {
            strings = ((GameResources) ((GameRoot) ((GameController) Gdx.app.getApplicationListener()).getServices()).resources).loadLocale(Locale.ENGLISH);
        }
    }
}
