/*
 * Runs the game's start-up loading as an ordered list of steps while four counter-rotating wheel
 * images spin on screen. The constructor chooses the steps. ADS is added only when the player is
 * not ad-free and the banner is not ready, and MUSIC and SOUND only at non-zero volume. PREPARE
 * and COMPLETE always come last. On each frame, render shows a percentage taken from the asset
 * queue and calls advanceStep once the resources report that pending loading is done. advanceStep
 * logs the finished step's time into statusText, runs the next listed step and, for the asset
 * steps, blocks until the queue is empty. PREPARE builds font styles, the dialog, shape masks and
 * the level table from bundled files. COMPLETE either shows a timing summary with an OK button or
 * switches straight to the start menu.
 */
package app.game;

import android.app.Activity;
import android.os.RemoteException;

import ads.AdapterCreator;
import ads.AdapterInitializer;
import ads.AdsClient;
import ads.AdsFlag;
import ads.AdsFlags;
import ads.AdsUiThread;
import ads.InitializationCallback;
import ads.InitializationNotifier;
import ads.MobileAdsSettingManager;

import app.game2.LoadingScreen;
import app.game2.DialogBox;
import app.game2.GameResources;
import app.game2.GameRoot;
import app.game2.LevelTable;
import app.game2.GameUiFactory;
import app.game2.SoundManager;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.google.android.gms.ads.RequestConfiguration;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.Gdx;
import game.Palette;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import logging.AdsClientLogger;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import paths.PathHelper;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import status.InitStatus;
import strings.StringBuilders;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Scene state is shared between render, which decides when to move on, and advanceStep, which does
 * each step's work; the constructor's cast means only a LoadingScreen instance can be built.
 */
public abstract class LoadingScene extends BaseScene {
    /**
     * Step most recently started by advanceStep, or the first listed step before any has run; once
     * it is COMPLETE, render stops driving the load.
     */
    public LoadStep currentStep;
    /**
     * Text shown in statusLabel. It starts as "start", and each logged step appends "
     * (<elapsed>ms)" for the step before it, then a newline and its own lower-case name, e.g.
     * "start (12.5ms)\ngraphics".
     */
    public final StringBuilder statusText;
    /**
     * Restarted at every timed step, so tick() yields the duration of the step that just ended.
     */
    public final Stopwatch stepTimer;
    /**
     * Started in the constructor and never restarted; COMPLETE reports its reading as the total
     * load time.
     */
    public final Stopwatch totalTimer;
    /**
     * Started only when the ADS step runs; render reads it once the banner becomes ready.
     */
    public final Stopwatch adTimer;
    /**
     * Holds -1 when the ADS step never ran, 0 while the ads step has run but the banner is not
     * ready, and otherwise the adTimer reading taken on the first frame that saw the banner ready.
     */
    public float adLoadTime;
    public Array<LoadStep> steps;
    /**
     * Index of the next entry in steps to execute; advanceStep reads it and then increments it.
     */
    public int stepIndex;
    public TextLabel statusLabel;
    /**
     * Last percentage written to the label, so the label text is rebuilt only when the rounded
     * value changes.
     */
    public int lastPercent = 0;
    public int updateCount = 0;
    /**
     * Number of initial render calls that do nothing beyond the base render; it is 20 when the ADS
     * step is queued and 0 otherwise.
     */
    public int warmupFrames = 0;

    public enum LoadStep {
        ADS,
        GRAPHICS,
        PARTICLE,
        FONTS,
        MUSIC,
        SOUND,
        PREPARE,
        COMPLETE,
        PLAYMUSIC,
        ALL,
    }

    public LoadingScene(GameController gameController, boolean flag) {
        super(gameController, BaseScene.SceneType.SCENE_LOAD);
        // Ordered array with initial capacity 8, which fits the longest possible list of seven
        // steps without growing.
        this.steps = new Array<>(true, 8);
        // Queues ad setup only when ads can be shown and the banner is not already ready; the
        // warm-up frames then delay the first step.
        if (!this.services.purchaseManager.isAdFree() && !((AdHolder) this.services.ads).banner.ready) {
            this.steps.add(LoadStep.ADS);
            this.warmupFrames = 20;
        }
        this.steps.add(LoadStep.GRAPHICS);
        this.steps.add(LoadStep.PARTICLE);
        this.steps.add(LoadStep.FONTS);
        // Skipping these steps at zero volume means no music or sound assets are queued; the MUSIC
        // step also re-checks the volume itself.
        if (GamePrefs.musicVolume > 0.0f) {
            this.steps.add(LoadStep.MUSIC);
        }
        if (GamePrefs.effectVolume > 0.0f) {
            this.steps.add(LoadStep.SOUND);
        }
        this.steps.add(LoadStep.PREPARE);
        this.steps.add(LoadStep.COMPLETE);
        // The first advanceStep call reads index 0 again, so steps[0] is both the initial
        // currentStep and the first step actually executed.
        this.stepIndex = 0;
        this.currentStep = this.steps.get(0);
        this.statusText = new StringBuilder("start");
        // The constructor requires this to be a LoadingScreen, otherwise the cast
        // throws.
        LoadingScreen loadingScreen = (LoadingScreen) this;
        // Outer wheel is half the screen width; each following wheel is 2.7 times smaller. Example
        // with width 1080: sizes are 540, 200, about 74.1 and about 27.4.
        float wheelSize = GameCore.screenWidth / 2.0f;
        float degrees = 360.0f;
        // Counts down from 3 to 0, so exactly four wheels are added, largest first.
        for (int i = 3; i >= 0; i--) {
            Image wheel = new Image(((GameResources) ((GameRoot) loadingScreen.services).resources).regions.getTextureRegion("wheel", -1));
            wheel.setSize(wheelSize, wheelSize);
            wheel.setOrigin(1);
            // Centres every wheel horizontally and puts its centre at screenHeight / 1.8, so all
            // four share one centre point.
            wheel.setPosition((GameCore.screenWidth / 2.0f) - (wheelSize / 2.0f), (GameCore.screenHeight / 1.8f) - (wheelSize / 2.0f));
            loadingScreen.stage.root.addActor(wheel);
            // Each wheel turns a full 360 degrees every 5 seconds at constant speed, forever; the
            // sign flip below makes neighbouring wheels turn in opposite directions.
            wheel.addAction(Actions.forever(Actions.rotateBy(degrees, 5.0f, Interpolation.linear)));
            degrees = -degrees;
            wheelSize /= 2.7f;
        }
        // Takes the first child of the stage root. When the root starts out empty, this is the
        // largest wheel added above, and it becomes the only touch target with the hint listener.
        Actor firstWheel = loadingScreen.stage.root.children.first();
        firstWheel.touchable = 1;
        firstWheel.addListener(new HintLabelListener(this, firstWheel));
        // Both timers start here, so the first step's measured time includes any warm-up frames
        // spent before advanceStep first runs.
        Stopwatch stepWatch = new Stopwatch();
        this.stepTimer = stepWatch;
        stepWatch.start();
        Stopwatch totalWatch = new Stopwatch();
        this.totalTimer = totalWatch;
        totalWatch.start();
        this.adTimer = new Stopwatch();
        // -1 marks that no ad timing has started; only the ADS step changes it.
        this.adLoadTime = -1.0f;
        Stage stage = this.stage;
        // Queues a runnable on the stage root that fires 0.2 seconds after actions start; its body
        // only checks that the scene reference is non-null.
        SequenceAction startSequence = Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(LoadingScene.this);
            }
        }));
        stage.root.addAction(startSequence);
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // The base render runs before this check, so the stage keeps drawing and animating the
        // wheels during the warm-up frames.
        if (++this.updateCount <= this.warmupFrames) {
            return;
        }
        // Stops all loading work when there are no resources yet, when they already report loaded,
        // or after COMPLETE has run.
        if (((GameResources) ((GameRoot) this.services).resources) == null || ((GameResources) ((GameRoot) this.services).resources).loaded || this.currentStep == LoadStep.COMPLETE) {
            return;
        }
        if (this.statusLabel != null) {
            GameResources gameRenderer = (GameResources) ((GameRoot) this.services).resources;
            // Loaded assets plus the finished share of the current task batch, relative to all queued assets.
            float progress = 0.0f;
            if (!gameRenderer.loaded) {
                AssetManager queue = gameRenderer.assets;
                if (queue != null) {
                    // Locks the AssetManager, which libGDX also uses as the monitor for its own
                    // synchronized methods, so toLoad, loaded, peakTasks and the task count are
                    // read as one consistent set.
                    synchronized (queue) {
                        int toLoad = queue.toLoad;
                        progress = 1.0f;
                        // With nothing queued (toLoad is 0), progress stays at 1 and so reads
                        // 100%, which also avoids dividing by zero.
                        if (toLoad != 0) {
                            float loaded = queue.loaded;
                            int peakTasks = queue.peakTasks;
                            // Example: toLoad 10, loaded 4, peakTasks 4 and one task left gives (4
                            // + 3/4) / 10 = 0.475, which round() turns into 48%. With peakTasks 0,
                            // only whole loaded assets count.
                            progress = Math.min(1.0f, (peakTasks > 0 ? loaded + (float) (peakTasks - queue.tasks.size) / peakTasks : loaded) / toLoad);
                        }
                    }
                }
            }
            int percent = MathUtils.clamp(Math.round(progress * 100.0f), 0, 100);
            if (percent != this.lastPercent) {
                this.statusLabel.setText(this.statusText + " (" + percent + "%)");
            }
            this.lastPercent = percent;
        }
        // Advances at most one step per frame, and only while GameCore is not waiting for assets
        // and updateLoading reports that the current queue has been handled.
        if (!GameCore.waitingForAssets && ((GameResources) ((GameRoot) this.services).resources).updateLoading()) {
            advanceStep(false);
        }
        // Records the ad load time once: adLoadTime is 0 only between the ADS step and the first
        // frame in which the banner reports ready.
        if (this.adLoadTime == 0.0f && ((AdHolder) this.services.ads).banner.ready) {
            this.adLoadTime = this.adTimer.tick();
        }
    }

    /**
     * Finishes timing the previous step, logs it, and runs steps[stepIndex]. Passing skipTiming
     * true (used only by PLAYMUSIC) leaves the step timer running and logs 0.
     */
    public final void advanceStep(boolean skipTiming) {
        float elapsed = !skipTiming ? this.stepTimer.tick() : 0.0f;
        if (!skipTiming) {
            this.stepTimer.start();
        }
        this.currentStep = this.steps.get(this.stepIndex);
        // ADS and PLAYMUSIC add no text, so the time measured when either of them starts is
        // discarded rather than written.
        if (this.currentStep != LoadStep.PLAYMUSIC && this.currentStep != LoadStep.ADS) {
            this.statusText.append(" (").append(elapsed).append("ms)\n").append(this.currentStep.toString().toLowerCase(Locale.US));
        }
        // Incrementing before the switch lets PLAYMUSIC's recursive call pick up the following
        // entry instead of itself.
        this.stepIndex++;
        // Ordinals follow the enum order, from ADS = 0 to PLAYMUSIC = 8; ALL lands in default.
        // Cases that break fall through to finishLoading after the switch, which blocks until
        // every queued asset is loaded, while cases that return skip it.
        switch (this.currentStep.ordinal()) {
            case 0:
                // Marks ad timing as pending, so render will record adTimer once the banner is
                // ready.
                this.adLoadTime = 0.0f;
                this.adTimer.start();
                AdHolder adHolder = (AdHolder) this.services.ads;
                Objects.requireNonNull(adHolder);
                ArrayList<String> testDeviceIds = new ArrayList<>();
                List<String> deviceIdList = Arrays.asList("YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2", "YOUR_TEST_DEVICE_ID_3", "YOUR_TEST_DEVICE_ID_4", "YOUR_TEST_DEVICE_ID_5", "YOUR_TEST_DEVICE_ID_6", "YOUR_TEST_DEVICE_ID_7", "YOUR_TEST_DEVICE_ID_8");
                // The list is copied into a fresh ArrayList that is handed to the request
                // configuration as its test device list.
                testDeviceIds.clear();
                if (deviceIdList != null) {
                    testDeviceIds.addAll(deviceIdList);
                }
                RequestConfiguration requestConfig = new RequestConfiguration(-1, -1, null, testDeviceIds);
                MobileAdsSettingManager settings = MobileAdsSettingManager.getInstance();
                Objects.requireNonNull(settings);
                // Swaps in the new request configuration under the settings lock, so it cannot
                // change while the service is being set up.
                synchronized (settings.lock) {
                    RequestConfiguration previous = settings.requestConfig;
                    settings.requestConfig = requestConfig;
                    if (settings.service != null) {
                        Objects.requireNonNull(previous);
                    }
                }
                Activity activity = adHolder.activity;
                AdsInitListener listener = new AdsInitListener(adHolder);
                MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
                // Three paths are guarded by the manager lock. If initialization is in progress,
                // the listener just waits to be notified. If it has finished, the banner's ready
                // task is posted to the UI thread. Otherwise this call starts initialization
                // itself.
                synchronized (manager.lock) {
                    if (manager.initializing) {
                        MobileAdsSettingManager.getInstance().listeners.add(listener);
                    } else if (manager.initialized) {
                        manager.getInitializationStatus();
                        BannerHolder adLayer = adHolder.banner;
                        adLayer.activity.runOnUiThread(new AdReadyTask(adLayer));
                    } else {
                        // Setting initializing before any work means a concurrent or repeated ADS
                        // step only queues its listener instead of starting a second
                        // initialization.
                        manager.initializing = true;
                        MobileAdsSettingManager.getInstance().listeners.add(listener);
                        if (activity == null) {
                            throw new IllegalArgumentException("Context cannot be null.");
                        }
                        try {
                            if (AdapterInitializer.instance == null) {
                                AdapterInitializer.instance = new AdapterInitializer();
                            }
                            // Adapters are initialized before the service is created and given its
                            // callback and adapter creator; the service is then started.
                            AdapterInitializer.instance.initialize(activity, null);
                            manager.ensureService(activity);
                            manager.service.setInitializationCallback(new InitializationCallback(manager));
                            manager.service.setAdapterCreator(new AdapterCreator());
                            manager.service.initialize();
                            manager.service.registerWrapper(null, new ObjectWrapper<>(null));
                            Objects.requireNonNull(manager.requestConfig);
                            Objects.requireNonNull(manager.requestConfig);
                            AdsFlags.init(activity);
                            AdsFlag<Boolean> initFlag = AdsFlags.initializationEnabled;
                            // When the initialization flag is off and the version string does not
                            // end in "0", the status is set directly and the listener is notified
                            // on the ads UI handler instead of waiting for the service callback.
                            if (!AdsClient.instance.flags.get(initFlag).booleanValue() && !manager.getVersionString().endsWith("0")) {
                                AdsClientLogger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                manager.initializationStatus = new InitStatus(manager, 1);
                                AdsUiThread.handler.post(new InitializationNotifier(manager, listener, 0));
                            }
                        } catch (RemoteException e) {
                            AdsClientLogger.error("MobileAdsSettingManager initialization failed", e);
                        }
                    }
                    // Returning here skips finishLoading, so ad setup never blocks the frame and
                    // later steps proceed while ads load asynchronously.
                    return;
                }
            case 1:
                TextPanel textPanel = (TextPanel) this.services.textPanel;
                // The text panel setup is posted to the Android UI thread rather than run on the
                // render thread.
                textPanel.activity.runOnUiThread(new ScrollTextSetupTask(textPanel));
                RegionCache regionCache = ((GameResources) ((GameRoot) this.services).resources).regions;
                // Queues the atlas for every permanent region type, then the standard background
                // pack; all of these are then loaded by finishLoading after the switch.
                Array.ArrayIterator<RegionCache.CacheType> typeIterator = regionCache.permanentTypes.iterator();
                while (typeIterator.hasNext()) {
                    String packName = regionCache.getPackName(typeIterator.next());
                    // An empty pack name means the type has no atlas, so nothing is queued for it.
                    if (!packName.isEmpty()) {
                        ((GameResources) ((GameRoot) regionCache.game).resources).queueAtlas(packName);
                    }
                }
                String backgroundPackName = regionCache.getPackName(RegionCache.CacheType.BACKGROUND_STD);
                if (!backgroundPackName.isEmpty()) {
                    ((GameResources) ((GameRoot) regionCache.game).resources).queueAtlas(backgroundPackName);
                }
                break;
            case 2:
                GameResources particleResources = (GameResources) ((GameRoot) this.services).resources;
                Objects.requireNonNull(particleResources);
                Array<String> emitterNames = new Array<>(true, 4);
                // Six effect files are queued; the array grows past its initial capacity of 4.
                emitterNames.add("credits", "menu-background", "touch", "fusion");
                emitterNames.add("topline", "sideline");
                ParticleEffectLoader.ParticleEffectParameter particleParams = new ParticleEffectLoader.ParticleEffectParameter();
                // Every effect resolves its images from the atlas of the PACK cache type, which
                // the GRAPHICS step queued earlier.
                particleParams.atlasFile = particleResources.regions.getPackName(RegionCache.CacheType.PACK);
                Array.ArrayIterator<String> nameIterator = emitterNames.iterator();
                while (nameIterator.hasNext()) {
                    // Each path is joined from the emitter folder, the effect name and ".p"; this
                    // step only queues the loads.
                    particleResources.assets.load(PathHelper.join("gfx/emitter/", nameIterator.next(), ".p"), ParticleEffect.class, particleParams);
                }
                break;
            case 3:
                GameResources fontResources = (GameResources) ((GameRoot) this.services).resources;
                // The clear font is built only when no clear label style exists yet; PREPARE later
                // fills that style from this asset.
                if (fontResources.font == null) {
                    float fontBase = GameCore.margin * 1.5f;
                    // The size is the margin times 1.5, clamped to 12..42 and rounded. Example:
                    // margin 20 gives 30 with a shadow offset of 1; margin 24 gives 36 with an
                    // offset of 2.
                    int clearSize = MathUtils.round(MathUtils.clamp(fontBase, 12.0f, 42.0f));
                    float outlineWidth = 1;
                    int offset = clearSize <= 30 ? 1 : 2;
                    Color borderColor = new Color(Palette.fontBorder);
                    FreetypeFontLoader.FreeTypeFontLoaderParameter clearParams = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
                    clearParams.fontFileName = "font/clear.ttf";
                    FreeTypeFontGenerator.FreeTypeFontParameter clearSettings = clearParams.fontParameters;
                    clearSettings.size = clearSize;
                    clearSettings.borderWidth = outlineWidth;
                    clearSettings.borderColor = borderColor;
                    clearSettings.shadowColor = new Color(0.0f, 0.0f, 0.0f, 0.8f);
                    FreeTypeFontGenerator.FreeTypeFontParameter clearRenderSettings = clearParams.fontParameters;
                    clearRenderSettings.shadowOffsetX = offset;
                    clearRenderSettings.shadowOffsetY = offset;
                    clearRenderSettings.characters = "abcdefghijklmnopqrstuvwxyzABCDEFFGHIJKLMNOPQRSTUVWXYZ0123456789öäüÖÄÜßôéç (),'-./ ?!:•+&=@©";
                    clearRenderSettings.magFilter = 2;
                    clearRenderSettings.minFilter = 2;
                    // With incremental generation, glyphs missing from the listed set are rendered
                    // on demand into the shared packer instead of failing.
                    clearRenderSettings.incremental = true;
                    clearRenderSettings.packer = fontResources.packer;
                    // Variants 6, 5 and 9 override the outline colour; 5 and 9 also remove the
                    // shadow offset, and 6 uses the palette font colour with a fully opaque
                    // border.
                    int variant = GameCore.variant;
                    if (variant == 6) {
                        clearRenderSettings.borderColor = new Color(Color.outlineColor);
                        clearParams.fontParameters.color = new Color(Palette.fontColor);
                        clearParams.fontParameters.borderColor.a = 1.0f;
                    } else if (variant == 5) {
                        clearRenderSettings.borderColor = new Color(0.1f, 0.5f, 0.5f, 0.6f);
                        clearParams.fontParameters.shadowColor = new Color(0.0f, 0.1f, 0.1f, 0.9f);
                        FreeTypeFontGenerator.FreeTypeFontParameter tealSettings = clearParams.fontParameters;
                        tealSettings.shadowOffsetX = 0;
                        tealSettings.shadowOffsetY = 0;
                    } else if (variant == 9) {
                        clearRenderSettings.borderColor = new Color(0.0f, 0.0f, 0.0f, 0.2f);
                        FreeTypeFontGenerator.FreeTypeFontParameter faintSettings = clearParams.fontParameters;
                        faintSettings.shadowOffsetX = 0;
                        faintSettings.shadowOffsetY = 0;
                    }
                    // "clearfont.ttf" is only the asset key; the FreeType loader reads the file
                    // named in fontFileName.
                    fontResources.assets.load("clearfont.ttf", BitmapFont.class, clearParams);
                }
                if (fontResources.fontStyle == null) {
                    // Scales with the shorter screen side. Example: 720 / 10.3 ≈ 69.9 gives size
                    // 70 and an outline of 70 / 21.43 ≈ 3.27; 400 gives size 39 and an outline of
                    // about 1.82.
                    int stdSize = MathUtils.round(MathUtils.clamp(GameCore.shortSide / 10.3f, 12.0f, 70.0f));
                    float stdOutline = MathUtils.clamp(stdSize / 21.43f, 1.0f, 6.0f);
                    FreetypeFontLoader.FreeTypeFontLoaderParameter stdParams = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
                    stdParams.fontFileName = "font/shark.ttf";
                    FreeTypeFontGenerator.FreeTypeFontParameter stdSettings = stdParams.fontParameters;
                    stdSettings.size = stdSize;
                    stdSettings.borderWidth = stdOutline;
                    stdSettings.borderColor = new Color(0.035f, 0.243f, 0.02f, 1.0f);
                    FreeTypeFontGenerator.FreeTypeFontParameter stdCharSettings = stdParams.fontParameters;
                    // The letters are upper-cased, so this font carries only capitals plus digits
                    // and a few symbols; being non-incremental, it cannot add other glyphs later.
                    stdCharSettings.characters = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ\u00e4\u00fc\u00f6.:-,!?".toUpperCase() + ".0123456789+/?!*-=@()&'";
                    FreeTypeFontGenerator.FreeTypeFontParameter stdRenderSettings = stdParams.fontParameters;
                    stdRenderSettings.magFilter = 2;
                    stdRenderSettings.minFilter = 2;
                    stdRenderSettings.incremental = false;
                    stdRenderSettings.packer = fontResources.packer;
                    // Sizes below 44 get a different hinting mode; larger sizes keep the default.
                    if (stdSize < 44) {
                        stdRenderSettings.hinting = 2;
                    }
                    fontResources.assets.load("stdFont.ttf", BitmapFont.class, stdParams);
                }
                break;
            case 4:
                SoundManager soundManager = (SoundManager) ((GameRoot) this.services).audio;
                Objects.requireNonNull(soundManager);
                // Music is loaded only when the volume is above 0 and musicTrack is positive.
                if (GamePrefs.musicVolume > 0.0f) {
                    int track = GamePrefs.musicTrack;
                    if (track > 0) {
                        soundManager.loadMusic(track);
                    }
                }
                break;
            case 5:
                ((SoundManager) ((GameRoot) this.services).audio).loadSounds(false);
                break;
            case 6:
                GameResources loadedResources = (GameResources) ((GameRoot) this.services).resources;
                // Blocks until every queued asset is in, so the fonts and sounds requested in
                // earlier steps can be read synchronously below.
                loadedResources.assets.finishLoading();
                ((SoundManager) ((GameRoot) loadedResources.game).audio).reset();
                ((SoundManager) ((GameRoot) loadedResources.game).audio).initSounds();
                // Uses get without an isLoaded check, so it relies on FONTS having queued
                // "stdFont.ttf" under the same null condition.
                if (loadedResources.fontStyle == null) {
                    BitmapFont stdFont = loadedResources.assets.get("stdFont.ttf", BitmapFont.class);
                    stdFont.integerPositions = false;
                    stdFont.cache.integerPositions = false;
                    stdFont.data.markupEnabled = true;
                    loadedResources.fontStyle = new Label.LabelStyle(stdFont, Color.labelColor);
                }
                if (loadedResources.font == null && loadedResources.assets.isLoaded("clearfont.ttf")) {
                    BitmapFont clearFont = loadedResources.assets.get("clearfont.ttf", BitmapFont.class);
                    clearFont.integerPositions = false;
                    clearFont.cache.integerPositions = false;
                    BitmapFont.BitmapFontData clearData = clearFont.data;
                    clearData.markupEnabled = true;
                    // The scale is chosen so that cap height times scale is about margin × 1.8109,
                    // rounded to two decimals. Example: margin 20 and capHeight 25 give 36.218 /
                    // 25 = 1.44872, stored as 1.45.
                    loadedResources.scale = Math.round(GameCore.margin * 1.8109f / clearData.capHeight * 100.0f) / 100.0f;
                    loadedResources.font = new Label.LabelStyle(clearFont, Color.labelColor);
                }
                GameController gameController = (GameController) Gdx.app.getApplicationListener();
                gameController.initOverlay();
                GameRoot gameRoot = (GameRoot) gameController.services;
                String messageText = "";
                String infoText = "";
                // Any existing dialog is closed, but its message and info text are carried over
                // into the new DialogBox built with the loaded font.
                MessageDialog messageDialog = gameRoot.dialog;
                if (messageDialog != null) {
                    messageText = messageDialog.messageText;
                    infoText = messageDialog.infoText;
                    messageDialog.close();
                }
                Label.LabelStyle labelStyle = ((GameResources) gameRoot.resources).font;
                if (labelStyle != null) {
                    // The dialog is recreated only when the clear font style exists; otherwise
                    // gameRoot.dialog keeps the old, closed instance.
                    gameRoot.dialog = new DialogBox(gameController.stage.viewport, labelStyle, messageText, infoText);
                }
                LevelTable itemTable = loadedResources.app.levelTable;
                Objects.requireNonNull(itemTable);
                // Mask rows are separated by '#', lines of a row by ':'; each character is one cell digit.
                boolean masksLoaded = true;
                masks:
                for (int size = 3; size < 6; size++) {
                    int maskIndex = size - 3;
                    String[] maskRows = Gdx.files.internal("masks/" + size + ".txt").readString().trim().split("#");
                    itemTable.shapeMasks[maskIndex] = new int[maskRows.length][];
                    itemTable.shapeBounds[maskIndex] = new int[maskRows.length][3];
                    for (int row = 0; row < maskRows.length; row++) {
                        String[] maskLines = maskRows[row].split(":");
                        // The width is taken from the first line only; a shorter later line makes
                        // substring throw, which is caught as a load failure.
                        int width = maskLines[0].length();
                        int height = maskLines.length;
                        itemTable.shapeMasks[maskIndex][row] = new int[width * height];
                        int firstColumn = width;
                        for (int line = 0; line < height; line++) {
                            for (int column = 0; column < width; column++) {
                                try {
                                    // Each cell is one decimal digit stored row-major at line ×
                                    // width + column; any other character fails the parse.
                                    itemTable.shapeMasks[maskIndex][row][(line * width) + column] = Integer.parseInt(maskLines[line].substring(column, column + 1));
                                } catch (Exception e) {
                                    masksLoaded = false;
                                    // One bad cell abandons every remaining mask size, leaving
                                    // those slots without data, and leads to the error print
                                    // below.
                                    break masks;
                                }
                                // Tracks the smallest column holding 1 in the last line, starting
                                // from the line width. Example: "010:111:100" in masks/3.txt
                                // gives {0, 3, 3}.
                                if (line == height - 1 && itemTable.shapeMasks[maskIndex][row][(line * width) + column] == 1 && column < firstColumn) {
                                    firstColumn = column;
                                }
                            }
                        }
                        // Stored as {firstColumn, width, height}; firstColumn stays equal to width
                        // when the last line holds no 1.
                        itemTable.shapeBounds[maskIndex][row] = new int[]{firstColumn, width, height};
                    }
                }
                if (!masksLoaded) {
                    System.out.println("Error: loadGameMasks");
                }
                String[] levelLines = Gdx.files.internal("local/level.csv").readString().split("\n");
                int[][] levelValues = new int[levelLines.length][10];
                boolean levelsLoaded = false;
                levels:
                {
                    // Requires at least one more line than there are levels; otherwise no level is
                    // built and both error messages print.
                    if (levelLines.length > itemTable.levels.length) {
                        for (int levelRow = 0; levelRow < itemTable.levels.length; levelRow++) {
                            // The appended space stops split from dropping a trailing empty name
                            // field, so a row ending in "," still has nine fields.
                            String[] fields = (levelLines[levelRow + 1] + " ").split(",");
                            if (fields.length < 9) {
                                break levels;
                            }
                            // Columns 0 to 7 must be integers; a failure stops parsing and leaves
                            // the whole level table unbuilt.
                            for (int valueColumn = 0; valueColumn < 8; valueColumn++) {
                                try {
                                    levelValues[levelRow][valueColumn] = Integer.parseInt(fields[valueColumn].trim());
                                } catch (Exception e) {
                                    System.out.println("Error:1");
                                    break levels;
                                }
                            }
                            // Non-empty names are stored lower-cased with their row index; a
                            // repeated name keeps the later row.
                            String key = fields[8].trim().toLowerCase();
                            if (!key.isEmpty()) {
                                itemTable.levelByName.put(key, Integer.valueOf(levelRow));
                            }
                        }
                        // Levels are only built after every row has parsed, so a parse error never
                        // leaves a partly filled table.
                        int levelIndex = 0;
                        while (true) {
                            LevelTable.Level[] slotArr = itemTable.levels;
                            if (levelIndex >= slotArr.length) {
                                break;
                            }
                            slotArr[levelIndex] = new LevelTable.Level();
                            slotArr[levelIndex].index = levelIndex;
                            slotArr[levelIndex].landAnimals = levelValues[levelIndex][1];
                            slotArr[levelIndex].airAnimals = levelValues[levelIndex][2];
                            slotArr[levelIndex].waterAnimals = levelValues[levelIndex][3];
                            slotArr[levelIndex].fireAnimals = levelValues[levelIndex][4];
                            slotArr[levelIndex].earthAnimals = levelValues[levelIndex][5];
                            slotArr[levelIndex].unlockLevel = levelValues[levelIndex][6];
                            slotArr[levelIndex].spareK = levelValues[levelIndex][7];
                            // The first five rows of every ten are day levels.
                            slotArr[levelIndex].isDay = levelIndex % 10 < 5;
                            // Every level at or past a named threshold row grows its grid. The CSV
                            // must name all seven threshold rows used here, because a missing name
                            // makes get return null and intValue throw.
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("level_bigger1".toLowerCase()).intValue()) {
                                itemTable.levels[levelIndex].columns++;
                            }
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("level_bigger2".toLowerCase()).intValue()) {
                                itemTable.levels[levelIndex].rows++;
                            }
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("level_bigger3".toLowerCase()).intValue()) {
                                itemTable.levels[levelIndex].rows++;
                            }
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("level_bigger4".toLowerCase()).intValue()) {
                                itemTable.levels[levelIndex].columns++;
                            }
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("fusion_counter4".toLowerCase()).intValue()) {
                                // The fusion_counter5 check runs second, so levels past both
                                // thresholds end with size 5.
                                itemTable.levels[levelIndex].fusionSize = 4;
                            }
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("fusion_counter5".toLowerCase()).intValue()) {
                                itemTable.levels[levelIndex].fusionSize = 5;
                            }
                            if (itemTable.levels[levelIndex].index >= itemTable.levelByName.get("blocks_start".toLowerCase()).intValue()) {
                                // Seeding with the level index makes each level's random blocks
                                // the same on every run.
                                itemTable.fillRandomBlocks(levelIndex, new Random(levelIndex));
                            } else {
                                itemTable.levels[levelIndex].blockCells = new int[0];
                            }
                            levelIndex++;
                        }
                        levelsLoaded = true;
                    } else {
                        System.out.println("Error:3");
                    }
                }
                if (!levelsLoaded) {
                    System.out.println("Error: loadLevelData");
                }
                break;
            case 7:
                // Removes the wheels and everything else from the stage root before the summary or
                // the scene change.
                this.stage.root.clear();
                if (this.statusLabel != null) {
                    this.statusText.append(" after ").append(this.totalTimer.tick()).append("ms");
                    // Ad info appears only if the ADS step ran: 0 reports that ads are still
                    // loading, and any other value reports the measured time.
                    if (this.adLoadTime != -1.0f) {
                        this.statusText.append(this.adLoadTime == 0.0f ? "\nads still loading" : "\nads asynchron loading " + (this.adLoadTime != -1.0f ? "" + this.adLoadTime : "0") + "ms");
                    }
                    this.statusLabel.setText(this.statusText);
                }
                // Logs the region count of the standard font when it spans more than one page;
                // this applies only when the application type is 2.
                if (Gdx.app.getType() == 2) {
                    if (Gdx.app.getType() == 2) {
                        if (((GameResources) ((GameRoot) this.services).resources).fontStyle.font.regions.size > 1) {
                            StringBuilder smallRegions = StringBuilders.startWith("regionS:");
                            smallRegions.append(((GameResources) ((GameRoot) this.services).resources).fontStyle.font.regions.size);
                            Gdx.app.log("Magic Alchemist", smallRegions.toString());
                        }
                        if (((GameResources) ((GameRoot) this.services).resources).fontStyle.font.regions.size > 1) {
                            StringBuilder mediumRegions = StringBuilders.startWith("regionM:");
                            mediumRegions.append(((GameResources) ((GameRoot) this.services).resources).fontStyle.font.regions.size);
                            Gdx.app.log("Magic Alchemist", mediumRegions.toString());
                        }
                        Objects.requireNonNull((GameResources) ((GameRoot) this.services).resources);
                    }
                }
                if (this.statusLabel != null) {
                    GameCore gameCore = (GameCore) this.services;
                    // With a status label, the user reads the summary and leaves through an OK
                    // button whose task returns to the menu.
                    Actor okButton = ((GameUiFactory) ((GameRoot) gameCore).uiFactory).createButton(gameCore.getLocalizedText("ok"), UiFactory.margin, new ReturnToMenuTask(this));
                    okButton.setPosition((GameCore.screenWidth / 2.0f) - (okButton.width / 2.0f), GameCore.insetBottom);
                    this.stage.root.addActor(okButton);
                    return;
                }
                ((LoadingScreen) this).game.changeScene(BaseScene.SceneType.SCENE_MENU_START, true);
                return;
            case 8:
                ((SoundManager) ((GameRoot) this.services).audio).reset();
                ((SoundManager) ((GameRoot) this.services).audio).playMenuMusic();
                // Continues at once with the next listed step and does not log PLAYMUSIC's time.
                advanceStep(true);
                return;
            default:
                return;
        }
        ((GameResources) ((GameRoot) this.services).resources).assets.finishLoading();
    }
}
