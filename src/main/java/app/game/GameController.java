/*
 * Runs the game's lifetime as a libGDX Game. create() builds the shared services, restores
 * options, purchases, counters, highscores and achievements from preferences, registers store
 * products, measures the screen, sets texture pack paths and music tracks, and then opens the load
 * scene. changeScene() decides which scene really opens, since a game start may be redirected to
 * the consent scene or a SceneLoader. It also brings the loaded texture packs in line with the
 * target scene and posts a DelayedUpdateTask. switchScene() maps a scene type to one of the
 * abstract show methods, rewires input and starts the transition. Each frame, render() draws the
 * scene, the pending overlay and the dialog, and it advances asset loading while
 * GameCore.waitingForAssets is set.
 */
package app.game;

import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.view.KeyEvent;
import com.badlogic.gdx.AbstractInput;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.Locale;
import java.util.Map;

import app.game2.AchievementTracker;
import app.game2.DialogBox;
import app.game2.BoardSounds;
import app.game2.GameBoard;
import app.game2.GameFlags;
import app.game2.GameResources;
import app.game2.GameRoot;
import app.game2.GameSave;
import app.game2.PurchaseHandler;
import app.game2.ElementMarks;
import app.game2.SceneRegionCache;
import app.game2.SoundManager;
import app.game2.PlayfieldLayout;

/**
 * render() and the scene methods share the stage, overlay and current scene held here; subclasses
 * supply the show methods, the transitions and getCore().
 */
public abstract class GameController extends Game
{
    /**
     * While true, render() acts and draws the overlay stage each frame after the scene;
     * postStartTask sets it back to false.
     */
    public boolean scenePending = false;
    /**
     * Posted through Gdx.app.postRunnable, so this runs later and not inside the caller. scenePending is
     * cleared first, which stops d() from drawing the overlay. If no scene has been set yet, it
     * falls back to the menu.
     */
    public final Runnable postStartTask = () -> Gdx.app.postRunnable(() -> {
        scenePending = false;
        final BaseScene scene = this.currentScene;
        if (scene != null) {
            scene.updateBackEnabled();
        } else {
            // Passing false skips transitionIn, so the menu appears without a fade and only its
            // back state is refreshed.
            switchScene(BaseScene.SceneType.SCENE_MENU, false);
        }
    });
    /**
     * switchScene rebuilds this on every scene change and installs it as the input processor.
     */
    public InputMultiplexer inputMultiplexer;
    /**
     * The controller's own stage, built with a ScreenViewport and a SceneBatch; create() sets its
     * viewport's unitsPerPixel, and it is cleared before the test scene is shown.
     */
    public Stage stage;
    public Stage overlay;
    public BaseScene currentScene;
    /**
     * disposed makes the body of dispose() run once and makes render() return at once afterwards;
     * overlayVisible makes render() act and draw the dialog each frame.
     */
    public boolean disposed, overlayVisible = false;
    /**
     * Taken from GameRoot.Holder.INSTANCE at construction; create() casts it to GameRoot and fills
     * its highscores, save, board, sounds and achievements before anything reads them.
     */
    public final GameCore services;

    public GameController() {
        services = GameRoot.Holder.INSTANCE;
    }

    @Override
    public void create()
    {
        GamePrefs.OptionKey imago = GamePrefs.OptionKey.IMAGO;
        PurchaseManager.Product adFree = PurchaseManager.Product.ADFREE;
        PurchaseManager.Product graphicsPack = PurchaseManager.Product.GRAPHICSPACK;
        ((AbstractInput) Gdx.input).setCatchKey(KeyEvent.KEYCODE_BACK, true);
        stage = new Stage(new ScreenViewport(), new SceneBatch());
        inputMultiplexer = new InputMultiplexer();
        disposed = false;
        GameRoot root = (GameRoot) services;
        root.highscores = new HighscoreTable();
        root.save = new GameSave();
        root.board = new GameBoard();
        root.boardSounds = new BoardSounds();
        root.achievements = new AchievementTracker();
        GameFlags.ready = true;
        GameSave save = (GameSave) ((GameRoot) services).save;
        PurchaseManager.Product style5 = PurchaseManager.Product.STYLE5;
        PurchaseManager.Product style4 = PurchaseManager.Product.STYLE4;
        PurchaseManager.Product style3 = PurchaseManager.Product.STYLE3;
        PurchaseManager.Product style2 = PurchaseManager.Product.STYLE2;
        PurchaseManager.Product style1 = PurchaseManager.Product.STYLE1;
        PurchaseManager.Product style0 = PurchaseManager.Product.STYLE0;
        save.storage = Gdx.app.getPreferences(save.prefsName);

        // product ids
        PurchaseManager store = save.game.purchaseManager;
        // store.screen is set to the core of the running listener, and changeScene later reaches
        // ownership through store.screen.purchaseManager.
        store.screen = ((GameController) Gdx.app.getApplicationListener()).getCore();
        PurchaseHandler gameStore = (PurchaseHandler) store;
        OrderedMap purchaseIds = new OrderedMap<>(12);
        OrderedMap styleIds = new OrderedMap<>(12);
        OrderedMap backgroundIds = new OrderedMap<>(12);
        OrderedMap subscriptionIds = new OrderedMap<>(12);
        purchaseIds.put(adFree, "adfree");
        purchaseIds.put(graphicsPack, "graphicspack");
        styleIds.put(style0, "standard");
        styleIds.put(style1, "animalset1");
        styleIds.put(style2, "animalset2");
        styleIds.put(style3, "animalset3");
        styleIds.put(style4, "animalset4");
        styleIds.put(style5, "animalset5");
        // The four maps pass through idMaps in insertion order, so indexes 0 to 3 give purchase
        // ids, style ids (kept as purchaseTokens), background ids and subscription ids; the last
        // two stay empty here.
        Array idMaps = new Array<>(true, 4);
        idMaps.add(purchaseIds, styleIds, backgroundIds, subscriptionIds);
        gameStore.purchaseIds = (OrderedMap) idMaps.get(0);
        gameStore.purchaseTokens = (OrderedMap) idMaps.get(1);
        gameStore.backgroundIds = (OrderedMap) idMaps.get(2);
        gameStore.subscriptionIds = (OrderedMap) idMaps.get(3);
        // productIds merges all four maps, which with the entries above gives eight products:
        // ADFREE, GRAPHICSPACK and STYLE0 to STYLE5. A product found in two maps keeps the id from
        // the later map.
        store.productIds = new OrderedMap<>(PurchaseManager.Product.values().length);
        store.productIds.putAll(store.purchaseIds);
        store.productIds.putAll(store.purchaseTokens);
        store.productIds.putAll(store.backgroundIds);
        store.productIds.putAll(store.subscriptionIds);
        // owned starts with one FALSE entry per product id, so the purchase loader below can only
        // mark products that have an id.
        store.owned = new OrderedMap<>(store.productIds.size);
        for (int index = 0; index < store.productIds.size; index++) {
            ((OrderedMap) store.owned).put(store.productIds.keys.get(index), Boolean.FALSE);
        }

        // options in the old three-part format
        String legacyOptions = save.read("opt");
        // A stored opt with no musicvolume entry is read as the older layout name§marker§style,
        // with parts[2] parsed as the IMAGO style index.
        if (!legacyOptions.isEmpty() && !legacyOptions.contains("musicvolume")) {
            String[] parts = legacyOptions.split("\u00a7");
            if (parts.length == 3) {
                GamePrefs.playerName = parts[0];
                GamePrefs.options.put(imago, Integer.parseInt(parts[2]));
                try {
                    // A marker name that ElementMarks.fromName rejects falls back to marker 2.
                    GameSave.elementMarker = ElementMarks.fromName(parts[1]);
                } catch (Exception ex) {
                    GameSave.elementMarker = 2;
                }
            }
            // The editor is created on demand, the removal is staged, then it is applied and
            // dropped, so the legacy opt entry is removed whether or not it had three parts.
            AndroidPreferences prefs = (AndroidPreferences) save.storage;
            if (prefs.editor == null) {
                prefs.editor = prefs.sharedPrefs.edit();
            }
            prefs.editor.remove("opt");
            AndroidPreferences flushPrefs = (AndroidPreferences) save.storage;
            SharedPreferences.Editor editor = flushPrefs.editor;
            if (editor != null) {
                editor.apply();
                flushPrefs.editor = null;
            }
        }
        // language holds two §-separated codes passed to countryInfo.set; any other count leaves
        // countryInfo as it was.
        String language = save.read("language");
        if (!language.isEmpty()) {
            String[] parts = language.split("\u00a7");
            if (parts.length == 2) {
                save.game.countryInfo.set(parts[0], parts[1]);
            }
        }
        String update = save.read("update");
        if (!update.isEmpty()) {
            GamePrefs.updateInfo = update;
        }

        // owned products
        PurchaseManager ownedStore = save.game.purchaseManager;
        // nice holds Product enum names separated by §. A name that valueOf rejects is logged and
        // skipped, and a valid product that has no entry in owned is skipped without a log.
        String purchases = save.read("nice");
        if (!purchases.isEmpty()) {
            String[] parts = purchases.split("\u00a7");
            for (int index = 0; index < parts.length; index++) {
                try {
                    PurchaseManager.Product product = PurchaseManager.Product.valueOf(parts[index]);
                    if (!ownedStore.owned.containsKey(product)) {
                        continue;
                    }
                    ownedStore.owned.put(product, Boolean.TRUE);
                } catch (Exception ex) {
                    Gdx.app.error("::::", "::::ERRORLOADINGPURCHASES: " + parts[index]);
                }
            }
        }
        // STYLE0 is marked owned whatever was saved, and owning GRAPHICSPACK unlocks STYLE1 to
        // STYLE5 as well.
        ownedStore.setOwned(style0, true);
        if (ownedStore.isOwned(graphicsPack)) {
            OrderedMap<PurchaseManager.Product, Boolean> owned = ownedStore.owned;
            Boolean unlocked = Boolean.TRUE;
            owned.put(style1, unlocked);
            ownedStore.owned.put(style2, unlocked);
            ownedStore.owned.put(style3, unlocked);
            ownedStore.owned.put(style4, unlocked);
            ownedStore.owned.put(style5, unlocked);
        }
        String consent = save.read("consent");
        if (!consent.isEmpty()) {
            // Any other stored text leaves AdManager.state unchanged.
            if (consent.equals("PERSONALIZED")) {
                AdManager.consentStatus = 2;
            } else if (consent.equals("NON_PERSONALIZED")) {
                AdManager.consentStatus = 3;
            }
        }
        // A daily value that is missing or does not parse leaves dailyDay unchanged; if it is
        // still 0 afterwards, it starts at today().
        String daily = save.read("daily");
        if (!daily.isEmpty()) {
            try {
                GamePrefs.dailyDay = Integer.parseInt(daily);
            } catch (Exception ex) {}
        }
        if (GamePrefs.dailyDay == 0) {
            GamePrefs.dailyDay = GameCore.today();
        }
        // abocheck follows the same rule, except that the default is six days after today, so day
        // 100 gives 106.
        String subscriptionCheck = save.read("abocheck");
        if (!subscriptionCheck.isEmpty()) {
            try {
                GamePrefs.subscriptionCheckDay = Integer.parseInt(subscriptionCheck);
            } catch (Exception ex) {}
        }
        if (GamePrefs.subscriptionCheckDay == 0) {
            GamePrefs.subscriptionCheckDay = GameCore.today() + 6;
        }
        // counter holds key=value pairs separated by §, such as ad=2. Unknown keys and pairs with
        // no value are ignored, and because the try sits inside the loop, a value that fails to
        // parse skips only its own pair.
        String counters = save.read("counter");
        if (!counters.isEmpty()) {
            String[] parts = counters.split("\u00a7");
            for (int index = 0; index < parts.length; index++) {
                String[] fields = parts[index].split("=");
                try {
                    if (fields.length > 1) {
                        switch (fields[0]) {
                            case "ad":
                                GamePrefs.adCount = Integer.parseInt(fields[1]);
                                break;
                            case "tr":
                                GamePrefs.trCount = Integer.parseInt(fields[1]);
                                break;
                            case "bo":
                                GamePrefs.bootCount = Integer.parseInt(fields[1]);
                                break;
                            case "rv":
                                GamePrefs.rvCount = Integer.parseInt(fields[1]);
                                break;
                            case "rs":
                                GamePrefs.rsEnabled = Boolean.parseBoolean(fields[1]);
                                break;
                        }
                    }
                } catch (Exception ex) {}
            }
        }
        // The current opt format holds key=value pairs with case-insensitive keys. A pair with no
        // value throws on fields[1] and is skipped by the catch, as is a bad number.
        String options = save.read("opt");
        if (!options.isEmpty()) {
            String[] parts = options.split("\u00a7");
            for (int index = 0; index < parts.length; index++) {
                String[] fields = parts[index].split("=");
                try {
                    switch (fields[0].toLowerCase(Locale.US)) {
                        case "style":
                            GamePrefs.options.put(imago, Integer.parseInt(fields[1]));
                            break;
                        case "playername":
                            GamePrefs.playerName = fields[1];
                            break;
                        case "musicvolume":
                            GamePrefs.musicVolume = Float.parseFloat(fields[1]);
                            break;
                        case "effectvolume":
                            GamePrefs.effectVolume = Float.parseFloat(fields[1]);
                            break;
                        case "elementmarker":
                            GameSave.elementMarker = ElementMarks.fromName(fields[1]);
                            break;
                    }
                } catch (Exception ex) {}
            }
        }
        // Only the first §-separated part of lastlevel is used.
        String lastLevel = save.read("lastlevel");
        if (!lastLevel.isEmpty()) {
            String[] parts = lastLevel.split("\u00a7");
            if (parts.length > 0) {
                try {
                    GameSave.lastLevel = Integer.parseInt(parts[0]);
                } catch (Exception ex) {}
            }
        }
        // The saved board and tutorial are kept on save as raw text.
        save.savedBoard = save.read("playfield");
        save.savedTutorial = save.read("tutorial");

        // highscores are stored best first, the table holds them in reverse
        HighscoreTable highscores = save.game.highscores;
        // The data is #-separated score:name pairs, capped at the first 1000 parts, and parts
        // without exactly one colon are skipped. With ten entries, part 0 fills index 9 and part 9
        // fills index 0. A score that fails to parse becomes 1000, and sort() reorders the table
        // afterwards.
        String highscoreData = ((GameSave) ((GameRoot) highscores.core).save).read("highscores");
        if (!highscoreData.isEmpty()) {
            String[] parts = highscoreData.split("#");
            if (parts.length > 0) {
                for (int index = 0; index < parts.length; index++) {
                    if (index < 1000 && parts[index].split(":").length == 2) {
                        Array entries = highscores.entries;
                        HighscoreTable.HighscoreEntry entry = (HighscoreTable.HighscoreEntry) entries.get(entries.size - 1 - index);
                        String[] fields = parts[index].split(":");
                        if (fields.length != 2) {
                            entry.name = "---";
                            entry.score = 1000;
                        } else {
                            entry.name = HighscoreTable.decodeName(fields[1]);
                            try {
                                entry.score = Integer.parseInt(fields[0]);
                            } catch (NumberFormatException ex) {
                                entry.score = 1000;
                            }
                            entry.setEntry(entry.name, entry.score);
                        }
                    }
                }
                highscores.entries.sort();
            }
        }
        GameCore core = save.game;
        // The language is applied only here, after countryInfo may have been set from the language
        // key above.
        core.localizer.setLanguage(core.countryInfo.languageCode);

        // achievements
        AchievementTracker achievements = (AchievementTracker) ((GameRoot) save.game).achievements;
        // crowns holds §-separated entries that start with a type name and a colon, and the whole
        // split array is handed to Achievement.load. Entries with no colon are skipped, while
        // unknown types and load failures are logged.
        String crowns = save.read("crowns");
        if (!crowns.isEmpty()) {
            String[] parts = crowns.split("\u00a7");
            for (int index = 0; index < parts.length; index++) {
                String[] fields = parts[index].split(":");
                if (fields.length > 1) {
                    try {
                        AchievementTracker.AchievementType type = Enum.valueOf(achievements.enumType, fields[0]);
                        AchievementTracker.Achievement.load(achievements.achievementMap.get(type), fields);
                    } catch (Exception ex) {
                        Gdx.app.error("::::", "::::ERRORLOADINGACHIEVEMENTS1: " + parts[index]);
                    }
                }
            }
        }
        // Each create() counts one boot, both in the GAMEBOOT achievement and in bootCount.
        achievements.increment(AchievementTracker.AchievementType.GAMEBOOT, 1);
        GamePrefs.bootCount++;
        AchievementTracker.AchievementType graphicsSetBought = AchievementTracker.AchievementType.GRAPHICSET_BOUGHT;
        // Both purchase achievements are reset to 0 and recounted from current ownership on each
        // start, so they cannot build up across restarts; ADFREEBOUGHT ends at 0 or 1.
        ObjectMap progress = achievements.achievementMap;
        AchievementTracker.AchievementType adFreeBought = AchievementTracker.AchievementType.ADFREEBOUGHT;
        ((AchievementTracker.Achievement) progress.get(adFreeBought)).progress = 0;
        if (achievements.core.purchaseManager.isOwned(adFree)) {
            achievements.increment(adFreeBought, 1);
        }
        int styleCount = achievements.core.purchaseManager.purchaseTokens.size;
        ((AchievementTracker.Achievement) achievements.achievementMap.get(graphicsSetBought)).progress = 0;
        // style is incremented before the check, so styles 1 to styleCount are tested; with six
        // style ids that is 1 to 6, and STYLE0 is never counted.
        int style = 0;
        while (style < styleCount) {
            PurchaseManager styleStore = achievements.core.purchaseManager;
            style++;
            if (styleStore.isStyleOwned(style)) {
                achievements.increment(graphicsSetBought, 1);
            }
        }
        // loaded is set only after every key above has been read.
        save.loaded = true;

        // in-app purchases
        PurchaseManager purchaseStore = services.purchaseManager;
        // Every one-time product with a non-empty id becomes one o1.g passed to config.e under the
        // store key registered for GooglePlay; products whose id is empty are left out.
        o1.i_2 config = new o1.i_2(0);
        String storeKey = purchaseStore.storeKey;
        synchronized (config) {
            ((Map) config.p).put("GooglePlay", storeKey);
        }
        String undoId = purchaseStore.getProductId(PurchaseManager.Product.UNDO);
        if (!undoId.isEmpty()) {
            o1.g offer = new o1.g();
            synchronized (offer) {
                offer.b = undoId;
            }
            synchronized (offer) {
                offer.a = 1;
            }
            config.e(offer);
        }
        String adFreeId = purchaseStore.getProductId(adFree);
        if (!adFreeId.isEmpty()) {
            o1.g offer = new o1.g();
            synchronized (offer) {
                offer.b = adFreeId;
            }
            synchronized (offer) {
                offer.a = 2;
            }
            config.e(offer);
        }
        String levelId = purchaseStore.getProductId(PurchaseManager.Product.LEVEL);
        if (!levelId.isEmpty()) {
            o1.g offer = new o1.g();
            synchronized (offer) {
                offer.b = levelId;
            }
            synchronized (offer) {
                offer.a = 2;
            }
            config.e(offer);
        }
        String combinedId = purchaseStore.getProductId(PurchaseManager.Product.COMBINED);
        if (!combinedId.isEmpty()) {
            o1.g offer = new o1.g();
            offer.a(combinedId);
            offer.b(2);
            config.e(offer);
        }
        String graphicsPackId = purchaseStore.getProductId(graphicsPack);
        if (!graphicsPackId.isEmpty()) {
            o1.g offer = new o1.g();
            offer.a(graphicsPackId);
            offer.b(2);
            config.e(offer);
        }
        // The index runs from 0 to purchaseTokens.size inclusive. STYLE0 has the id standard and
        // is skipped, as is any index whose name gives an empty id. An owned style is not added
        // again, but its PROMOTION_STYLE id still is.
        int styleIdCount = purchaseStore.purchaseTokens.size;
        for (int index = 0; index <= styleIdCount; index++) {
            String styleId = purchaseStore.getProductIdByName("STYLE" + index);
            if (!styleId.equals("standard") && !styleId.isEmpty()) {
                if (!purchaseStore.isStyleOwned(index)) {
                    o1.g offer = new o1.g();
                    offer.a(styleId);
                    offer.b(2);
                    config.e(offer);
                }
                String promotionId = purchaseStore.getProductIdByName("PROMOTION_STYLE" + index);
                if (!promotionId.isEmpty()) {
                    o1.g offer = new o1.g();
                    offer.a(promotionId);
                    offer.b(2);
                    config.e(offer);
                }
            }
        }
        // Backgrounds follow the same rule: ids equal to standard, empty ids and owned backgrounds
        // are left out.
        int backgroundCount = purchaseStore.getBackgroundCount();
        for (int index = 0; index <= backgroundCount; index++) {
            String backgroundId = purchaseStore.getProductIdByName("BACKGROUND" + index);
            if (!backgroundId.equals("standard") && !backgroundId.isEmpty() && !purchaseStore.isOwnedByName("BACKGROUND" + index)) {
                o1.g offer = new o1.g();
                offer.a(backgroundId);
                offer.b(2);
                config.e(offer);
            }
        }
        // billing.d receives the finished config together with the purchase observer, after all
        // offers have been added.
        if (config.g() > 0) {
            o1.h_2 purchaseManager = purchaseStore.billing;
            o1.j_2 observer = purchaseStore.purchaseObserver;
            ((p1.a_2) purchaseManager).d(observer, config, true);
        }
        // Subscriptions go through restoreBilling with their own config and observer, and ABO and
        // ABOYEAR are added with the value 3.
        if (purchaseStore.restoreBilling != null) {
            o1.i_2 subscriptionConfig = new o1.i_2(0);
            String subscriptionKey = purchaseStore.storeKey;
            synchronized (subscriptionConfig) {
                ((Map) subscriptionConfig.p).put("GooglePlay", subscriptionKey);
            }
            String monthlyId = purchaseStore.getProductId(PurchaseManager.Product.ABO);
            if (!monthlyId.isEmpty()) {
                o1.g offer = new o1.g();
                offer.a(monthlyId);
                offer.b(3);
                subscriptionConfig.e(offer);
            }
            String yearlyId = purchaseStore.getProductId(PurchaseManager.Product.ABOYEAR);
            if (!yearlyId.isEmpty()) {
                o1.g offer = new o1.g();
                offer.a(yearlyId);
                offer.b(3);
                subscriptionConfig.e(offer);
            }
            if (subscriptionConfig.g() > 0) {
                o1.h_2 subscriptionManager = purchaseStore.restoreBilling;
                o1.j_2 subscriptionObserver = purchaseStore.subscriptionObserver;
                ((p1.a_2) subscriptionManager).d(subscriptionObserver, subscriptionConfig, true);
                boolean checkDue;
                // A check is due only once today passes subscriptionCheckDay, which then moves six
                // days ahead. For example, check day 100 and today 101 give a new check day of 107
                // and schedule the task.
                if (GameCore.today() > GamePrefs.subscriptionCheckDay) {
                    GamePrefs.subscriptionCheckDay = GameCore.today() + 6;
                    checkDue = true;
                } else {
                    checkDue = false;
                }
                if (checkDue) {
                    // retries restarts at 0 and the task runs after one second; storing it in
                    // onFinished lets dispose() cancel it.
                    purchaseStore.retries = 0;
                    AdRetryTask task = new AdRetryTask(purchaseStore);
                    Timer.schedule(task, 1.0F);
                    purchaseStore.onFinished = task;
                }
            }
        }

        // screen metrics
        ScreenViewport viewport = this.stage.viewport;
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        int width = graphics.width;
        int height = graphics.height;
        float widthF = width;
        // Scales are taken against a 640x960 reference, and GameCore.scale takes the smaller one;
        // 1080x1920 gives 1.6875 and 2.0, so scale is 1.6875.
        float scaleX = widthF / 640.0F;
        float scaleY = height / 960.0F;
        float pixelRatio = widthF / widthF;
        viewport.unitsPerPixel = pixelRatio;
        // For app types 6 and 1, the insets come from the AndroidGraphics safe insets. Any type
        // other than 6, 1 and 2 gets zero insets, and type 2 keeps the previous values.
        if (Gdx.app.getType() != 6 && Gdx.app.getType() != 1) {
            if (Gdx.app.getType() != 2) {
                GameCore.insetTop = 0;
                GameCore.insetBottom = 0;
                GameCore.insetLeft = 0;
                GameCore.insetRight = 0;
            }
        } else {
            GameCore.insetTop = MathUtils.round(((AndroidGraphics) Gdx.graphics).safeInsetTop * pixelRatio);
            GameCore.insetBottom = MathUtils.round(((AndroidGraphics) Gdx.graphics).safeInsetBottom * pixelRatio);
            GameCore.insetLeft = MathUtils.round(((AndroidGraphics) Gdx.graphics).safeInsetLeft * pixelRatio);
            GameCore.insetRight = MathUtils.round(((AndroidGraphics) Gdx.graphics).safeInsetRight * pixelRatio);
        }
        GameCore.scale = Math.min(scaleX, scaleY);
        GameCore.assetSuffix = "-std";
        GameCore.screenWidth = width;
        GameCore.screenHeight = height;
        ((GameRoot) services).meta.viewSize = new Vector2(width, height);
        GameCore.shortSide = width;
        // The safe sizes subtract the insets, so a width of 1080 with left and right insets of 0
        // and 40 gives a safeWidth of 1040.
        GameCore.safeWidth = width - GameCore.insetLeft - GameCore.insetRight;
        GameCore.safeHeight = height - GameCore.insetBottom - GameCore.insetTop;
        // Equal width and height count as portrait.
        boolean landscape = width > height;
        GameCore.landscape = landscape;
        // The grid is 36 cells across the short side and 64 along the long side, swapped in
        // landscape. For example, 1080x1920 gives 30 and 30, so the margin is 30.
        int cellsAcross = width / 36;
        int cellsDown = height / 64;
        if (landscape) {
            cellsAcross = height / 36;
            cellsDown = width / 64;
            GameCore.shortSide = height;
        }
        GameCore.margin = Math.min(cellsAcross, cellsDown);

        // texture packs
        ResourceManager resources = (GameResources) ((GameRoot) services).resources;
        // Packer pages are 1024 wide; they are 1024 high when the screen is wider than 720 pixels
        // and 512 high otherwise, with padding 2 and guillotine packing.
        resources.packer = new PixmapPacker(1024, (GameCore.screenWidth > 720 ? 2 : 1) * 512, 7, 2, false, new PixmapPacker.GuillotineStrategy());
        SceneRegionCache regions = (SceneRegionCache) resources.regions;
        ObjectMap<RegionCache.CacheType, String> paths = regions.packNameByType;
        ItemCache<?, ?> styleRegistry = ((GameRoot) regions.game).styles;
        int styleIndex = (Integer) GamePrefs.options.get(imago);
        // The objects pack path takes the name of the style item at the current IMAGO index, so it
        // follows the options loaded above.
        paths.put(RegionCache.CacheType.OBJECTS, "gfx/texturepacks/objects/" + styleRegistry.items.get(Integer.valueOf(styleIndex)).getText() + ".txt");
        // The other packs get fixed paths built with assetSuffix, which is -std here, giving for
        // example gfx/texturepacks/loading-std.txt.
        regions.packNameByType.put(RegionCache.CacheType.LOADING, "gfx/texturepacks/loading" + GameCore.assetSuffix + ".txt");
        regions.packNameByType.put(RegionCache.CacheType.PACK, "gfx/texturepacks/texturepack" + GameCore.assetSuffix + ".txt");
        regions.packNameByType.put(RegionCache.CacheType.PREVIEW, "gfx/texturepacks/objects_preview" + GameCore.assetSuffix + ".txt");
        regions.packNameByType.put(RegionCache.CacheType.ADS_BUTTONS, "gfx/texturepacks/ads-buttons" + GameCore.assetSuffix + ".txt");
        RegionCache.CacheType adsBanner = RegionCache.CacheType.ADS_BANNER;
        regions.packNameByType.put(adsBanner, "gfx/texturepacks/ads-banner" + GameCore.assetSuffix + ".txt");
        // sceneTypes is a copy, so the per-scene array is replaced rather than edited, and toArray
        // keeps the CacheType element type so the cast holds.
        if (regions.game.purchaseManager.isAdFree()) {
            // no banner pack needed in the game scene
            BaseScene.SceneType gameScene = BaseScene.SceneType.SCENE_GAME;
            Array sceneTypes = new Array<>(regions.cacheTypesByScene.get(gameScene));
            sceneTypes.removeValue(adsBanner, true);
            regions.cacheTypesByScene.put(gameScene, (RegionCache.CacheType[]) sceneTypes.toArray(sceneTypes.items.getClass().getComponentType()));
        }

        // music tracks
        SoundManager sound = (SoundManager) ((GameRoot) services).audio;
        // Tracks 1 to 4 that have a non-empty path are registered with that path and a null entry
        // in loadedTracks; tracks with no path are left out of both maps.
        for (int track = 1; track < 5; track++) {
            if (!sound.getMusicPath(track).isEmpty()) {
                sound.trackPaths.put(track, sound.getMusicPath(track));
                sound.loadedTracks.put(track, null);
            }
        }
        ((PlayfieldLayout) ((GameRoot) services).layoutSetup).layout();
        // Layout runs after all the sizes and the margin above are set, and the load scene opens
        // last.
        changeScene(BaseScene.SceneType.SCENE_LOAD, false);
    }

    /**
     * In this class, each show method is called only from switchScene's ordinal switch.
     */
    public abstract void showFeatureGraphic();

    public abstract void showScreenshotTitle();

    public abstract void showStyles();

    public abstract void showTest();

    public abstract void showTips();

    public abstract void showTrial();

    public abstract void showTutorial();

    @Override
    public void dispose()
    {
        // The flag is set first, so a second call does nothing and render() stops at once.
        if(!disposed)
        {
            // The current music track is released before the shaders, stages and resources.
            disposed = true;
            ((SoundManager) ((GameRoot) services).audio).release(GamePrefs.musicTrack);
            ObjectMap.Entries cacheEntries = ShaderCache.cache.entries();
            while (cacheEntries.hasNext()) {
                Object shader = ((ObjectMap.Entry) cacheEntries.next()).value;
                if (shader != null) {
                    ((ShaderProgram) shader).dispose();
                }
            }
            // Each cached shader is released before the cache is emptied, so none stays allocated
            // without a reference.
            ShaderCache.cache.clear();
            if(overlay != null) overlay.dispose();
            if(stage != null) stage.dispose();
            if(((GameRoot) services).dialog != null) ((DialogBox) ((GameRoot) services).dialog).dispose();
            if(((GameRoot) services).resources != null)
            {
                ResourceManager resources = (GameResources) ((GameRoot) services).resources;
                // resources has its own disposed flag, so its AssetManager and packer are disposed
                // at most once.
                if(!resources.disposed)
                {
                    resources.disposed = true;
                    if(resources.assets != null) resources.assets.dispose();
                    if(resources.packer != null) resources.packer.dispose();
                }
            }
            final PurchaseManager store = services.purchaseManager;
            if(store != null)
            {
                // The pending retry task is cancelled, and a() is called on each billing handler
                // that exists.
                if(store.onFinished != null) store.onFinished.cancel();
                if(store.billing != null) ((p1.a_2) store.billing).a();
                if(store.restoreBilling != null) ((p1.a_2) store.restoreBilling).a();
            }
        }
    }

    @Override
    public void pause()
    {
        // Pausing calls save() when a save exists; resume() does no matching work.
        if(((GameRoot) services).save != null)
        {
            ((GameSave) ((GameRoot) services).save).save();
        }
    }

    @Override
    public void render()
    {
        // Nothing is drawn after dispose(). A frame clears to the resources clear colour, then
        // draws the current screen, the overlay while a scene is pending, and the dialog when
        // visible, and ends with one asset loading step; later draws appear on top.
        if(disposed) return;
        Gdx.gl.glClearColor(
                ((GameResources) ((GameRoot) services).resources).clearColor.r,
                ((GameResources) ((GameRoot) services).resources).clearColor.g,
                ((GameResources) ((GameRoot) services).resources).clearColor.b,
                ((GameResources) ((GameRoot) services).resources).clearColor.a);
        Gdx.gl.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // A scene that changeScene marked as leaving is not rendered, so the old scene stops
        // drawing while the next is prepared.
        if(currentScene != null && !currentScene.leaving)
        {
            if(screen != null)
            {
                ((Screen) screen).render(((AndroidGraphics) Gdx.graphics).deltaTime);
            }
        }
        if(scenePending)
        {
            if(overlay != null)
            {
                // The overlay only advances while scenePending is set, so its actions pause
                // otherwise.
                overlay.act(((AndroidGraphics) Gdx.graphics).deltaTime);
                overlay.draw();
            }
        }
        if(overlayVisible)
        {
            if(((GameRoot) services).dialog != null)
            {
                ((DialogBox) ((GameRoot) services).dialog).act(((AndroidGraphics) Gdx.graphics).deltaTime);
                ((DialogBox) ((GameRoot) services).dialog).draw();
            }
        }
        // The waitingForAssets flag is cleared once the renderer reports its update as finished.
        if(GameCore.waitingForAssets)
        {
            if(((GameResources) ((GameRoot) services).resources).updateLoading())
            {
                GameCore.waitingForAssets = false;
            }
        }
    }

    /**
     * resume() is final and empty, so subclasses cannot react to a resume through it.
     */
    @Override
    public final void resume()
    {
    }

    public abstract void initOverlay();

    public abstract void transitionIn(BaseScene.SceneType scene);

    public abstract void transitionOut(BaseScene.SceneType scene);

    public abstract GameCore getCore();

    // the shared services, as getCore() answers them
    public GameCore getServices() {
        return services;
    }

    public abstract void showCheckScores();

    public abstract void showConsent(BaseConsentScene.MenuTarget target);

    public abstract void showCredits();

    public abstract void showGame();

    public abstract void showHighscores();

    public abstract void showLoadScene();

    public abstract void showMenu();

    /**
     * Prepares a scene change. It retires the current screen, may redirect a game start, checks
     * ownership of the chosen style and background, loads the style, and brings texture packs in
     * line with the target. It then posts a DelayedUpdateTask carrying the final scene and fade
     * flag.
     */
    public final void changeScene(BaseScene.SceneType scene, final boolean fade) {
        GamePrefs.OptionKey background = GamePrefs.OptionKey.BACKGROUND;
        GamePrefs.OptionKey imago = GamePrefs.OptionKey.IMAGO;
        if (screen != null) {
            BaseScene previous = (BaseScene) screen;
            // The previous scene is marked as leaving and its stage is emptied, so render() skips
            // it from now on.
            previous.leaving = true;
            previous.stage.clear();
        }
        BaseScene.SceneType gameScene = BaseScene.SceneType.SCENE_GAME;
        // Each game start without ad-free raises adCount. From 0, the fourth start triggers and
        // resets the count to 2, so after that every second start triggers. When the consent
        // status is 1, the start is rerouted to the consent scene, which keeps GAME as its next
        // target.
        if (scene == gameScene && !services.purchaseManager.isAdFree()) {
            GamePrefs.adCount++;
            if (GamePrefs.adCount > 3) {
                if (AdManager.consentStatus == 1) {
                    // ask for consent first, then continue to the game
                    GamePrefs.adCount = 2;
                    BaseConsentScene.currentTarget = BaseConsentScene.MenuTarget.GAME;
                    scene = BaseScene.SceneType.SCENE_CONSENT;
                } else {
                    Gdx.app.getType();
                    GamePrefs.adCount = 2;
                    new SceneLoader(this);
                    // With a null scene no change is posted here, so the next scene is left to
                    // SceneLoader.
                    scene = null;
                }
            }
        }
        if (scene != null) {
            boolean reloading = false;
            // tryingStyle survives only a move into the game or stars level scene. Any other scene
            // ends the trial, and then, unless the player has full access, an unowned style or
            // background falls back to 0.
            if (GameCore.tryingStyle && scene != gameScene && scene != BaseScene.SceneType.SCENE_STARS_LEVEL) {
                GameCore.tryingStyle = false;
            }
            if (!GameCore.tryingStyle) {
                // fall back to the defaults when the chosen style or background is not owned
                final PurchaseManager store = services.purchaseManager;
                if (!store.screen.purchaseManager.hasFullAccess()) {
                    if (!store.screen.purchaseManager.isStyleOwned((Integer) GamePrefs.options.get(imago))) {
                        GamePrefs.options.put(imago, 0);
                    }
                    final PurchaseManager coreStore = store.screen.purchaseManager;
                    final int backgroundIndex = (Integer) GamePrefs.options.get(background);
                    if (!coreStore.isOwnedByName("BACKGROUND" + backgroundIndex)) {
                        GamePrefs.options.put(background, 0);
                    }
                }
            }
            ((GameResources) ((GameRoot) services).resources).loadImago((Integer) GamePrefs.options.get(imago));
            // The style left after that check is loaded on every scene change that goes ahead.
            final ResourceManager resources = (GameResources) ((GameRoot) getCore()).resources;
            final BaseScene.SceneType loadScene = BaseScene.SceneType.SCENE_LOAD;
            if (resources.assets != null) {
                final RegionCache regions = resources.regions;
                // required collects the pack paths the target needs: the permanent packs (except
                // for the load scene), the scene's own packs, and then any pending names, which
                // are consumed here.
                final Array required = new Array<>(true, 16);
                if (scene != loadScene) {
                    final Array permanent = regions.permanentTypes;
                    if (permanent.size > 0) {
                        Array.ArrayIterator types = permanent.iterator();
                        while (types.hasNext()) {
                            required.add(regions.getPackName((RegionCache.CacheType) types.next()));
                        }
                    }
                }
                if (regions.cacheTypesByScene.locateKey(scene) >= 0) {
                    for (RegionCache.CacheType type : regions.cacheTypesByScene.get(scene)) {
                        required.add(regions.getPackName(type));
                    }
                }
                final Array pending = regions.pendingPackNames;
                if (pending.size > 0) {
                    required.addAll(pending);
                }
                regions.pendingPackNames.clear();
                final AssetManager assets = ((GameResources) ((GameRoot) regions.game).resources).assets;
                Array<String> loadedNames;
                // The loaded names are copied under the asset manager's lock, because unloading
                // below changes the live key set.
                synchronized (assets) {
                    loadedNames = assets.assetTypes.keys().toArray();
                }
                Array.ArrayIterator<String> names = loadedNames.iterator();
                while (names.hasNext()) {
                    // The asset name is looked up in reverse in packNameByType by scanning its
                    // backing tables; a null name matches a key whose path is null.
                    String name = names.next();
                    // find the cache type whose path is this asset
                    ObjectMap paths = regions.packNameByType;
                    Object[] values = paths.valueTable;
                    Object cacheType = null;
                    if (name == null) {
                        Object[] keys = paths.keyTable;
                        for (int index = values.length - 1; index >= 0; index--) {
                            if (keys[index] != null && values[index] == null) {
                                cacheType = keys[index];
                                break;
                            }
                        }
                    } else {
                        for (int index = values.length - 1; index >= 0; index--) {
                            if (name.equals(values[index])) {
                                cacheType = paths.keyTable[index];
                                break;
                            }
                        }
                    }
                    // A pack that is loaded but not required is unloaded, and every cache type
                    // using that path is cleared; assets whose names are not pack paths stay
                    // loaded.
                    if (cacheType != null && !required.contains(name, false)) {
                        final ResourceManager owner = (GameResources) ((GameRoot) regions.game).resources;
                        if (owner.assets.isLoaded(name)) {
                            owner.assets.unload(name);
                        }
                        ObjectMap.Entries entries = regions.packNameByType.entries();
                        while (entries.hasNext()) {
                            ObjectMap.Entry entry = (ObjectMap.Entry) entries.next();
                            if (((String) entry.value).equals(name)) {
                                regions.clearCache((RegionCache.CacheType) entry.key);
                            }
                        }
                    }
                }
                // If any required pack is not loaded, finishLoading blocks and reloading is set,
                // which turns on waitingForAssets so that render() keeps calling updateLoading.
                // The load scene always finishes loading before it opens.
                if (required.size > 0) {
                    Array.ArrayIterator files = required.iterator();
                    boolean missing = false;
                    while (files.hasNext()) {
                        String file = (String) files.next();
                        if (!((GameResources) ((GameRoot) regions.game).resources).isAssetLoaded(file)) {
                            missing = true;
                        }
                    }
                    if (missing) {
                        ((GameResources) ((GameRoot) regions.game).resources).assets.finishLoading();
                        reloading = missing;
                    }
                }
                if (scene == loadScene) {
                    resources.assets.finishLoading();
                }
            }
            GameCore.waitingForAssets = reloading;
            // The switch itself is posted to run later, with the final scene and the fade flag.
            Gdx.app.postRunnable(new DelayedUpdateTask(this, scene, fade));
        }
    }

    public abstract void showSettings();

    public abstract void showPromotion();

    public abstract void showPurchaseMenu();

    /**
     * Opens a scene through its show method. It then rebuilds input so that the dialog, the
     * controller stage and the current scene get events in that order, and posts either the
     * fade-in or a back-state refresh.
     */
    public final void switchScene(BaseScene.SceneType type, final boolean fade) {
        // This depends on the SceneType ordinals, so reordering the enum changes which show method
        // runs. Ordinals not listed, such as 1, 13, 17 and 18, open the default (menu) scene.
        switch (type.ordinal()) {
            case 0:
                showLoadScene();
                break;
            case 20:
                // Ordinal 20 opens the game scene and passes SCENE_GAME on to transitionIn.
                type = BaseScene.SceneType.SCENE_GAME;
                // fall through
            case 2:
                showGame();
                break;
            case 3:
                showHighscores();
                break;
            case 4:
                showCheckScores();
                break;
            case 5:
                showSettings();
                break;
            case 6:
                showCredits();
                break;
            case 7:
                showPurchaseMenu();
                break;
            case 8:
                showStyles();
                break;
            case 9:
                showTips();
                break;
            case 10:
                showConsent(BaseConsentScene.currentTarget);
                break;
            case 11:
                showTutorial();
                break;
            case 12:
                // The controller stage is emptied before the test scene is shown.
                stage.clear();
                showTest();
                break;
            case 14:
                showPromotion();
                break;
            case 15:
                showFeatureGraphic();
                break;
            case 16:
                showScreenshotTitle();
                break;
            case 19:
                showTrial();
                break;
            default:
                showMenu();
                break;
        }
        // Input is rebuilt from scratch on each switch, and the processor is set directly on
        // AndroidInput under its lock.
        inputMultiplexer.processors.clear();
        if (((GameRoot)services).dialog != null) {
            inputMultiplexer.addProcessor((DialogBox)((GameRoot)services).dialog);
        }
        inputMultiplexer.addProcessor(stage);
        // currentScene is read right after the show method above, so each show method must already
        // have set it.
        inputMultiplexer.addProcessor(currentScene);
        AndroidInput input = (AndroidInput)Gdx.input;
        synchronized (input) {
            input.processor = inputMultiplexer;
        }
        final BaseScene.SceneType target = type;
        // This is posted so that it runs after the new scene is in place; with fade the transition
        // runs, and without it only the back state is refreshed.
        Gdx.app.postRunnable(() -> {
            if (fade) {
                transitionIn(target);
            }
            else {
                currentScene.updateBackEnabled();
            }
        });
    }

    /**
     * Installs a screen by assigning currentScene and Game.screen directly, so, unlike
     * Game.setScreen, no hide, show or resize is called. The new scene's viewport is updated to
     * the backbuffer size with its camera centred.
     */
    public void setScene(Screen screen) {
        currentScene = (BaseScene) screen;
        this.screen = screen;
        AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
        int width = graphics.width;
        int height = graphics.height;
        ((BaseScene) screen).stage.viewport.update(width, height, true);
    }
}
