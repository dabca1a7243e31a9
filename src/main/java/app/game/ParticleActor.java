/*
 * Scene2d actor wrapping a libGDX ParticleEffect taken from the asset manager as
 * "gfx/emitter/<name>.p", falling back to three empty emitters when that file isn't loaded. act
 * steps each emitter by whole milliseconds using the emitter's own timers and counters, then
 * checks whether all emitters are finished; if so it hides and deactivates itself and optionally
 * removes itself. draw picks the SpriteBatch blend function per emitter and draws live particles.
 * Actor size and scale are pushed into the emitters' scale ranges and scaleEffect, and the effect
 * follows the actor's position. The constructor leaves the actor invisible, so restart (or
 * play/show) must run before anything is stepped or drawn.
 */
package app.game;

import android.opengl.GLES20;
import app.game2.GameResources;
import app.game2.GameRoot;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class ParticleActor extends Actor implements Disposable {
    /**
     * Set by restart and cleared when act finds the effect complete.
     */
    public boolean active;
    public final ParticleEffect effect;
    /**
     * Gates emitter stepping in act; the constructor and restart set it true.
     */
    public boolean updating;
    public final Array<float[]> colorBuffers;
    /**
     * Chooses the branch in restart that clears all particles first.
     */
    public final boolean fullReset;
    /**
     * The scale last applied through scaleEffect, kept so scaleChanged can undo it before applying
     * a new one.
     */
    public final Vector2 scale = new Vector2(1.0f, 1.0f);
    /**
     * True when all emitters are additive; draw then restores normal blending once after the last
     * emitter.
     */
    public boolean finished;
    // removes the actor from its parent once the effect is complete
    public boolean autoRemove;

    @Override
    public void act(float delta) {
        super.act(delta);
        boolean complete = true;
        // Emitters step only while visible and updating are both set; the completion check below runs
        // every frame regardless.
        if (visible && updating) {
            // Steps every emitter by the elapsed milliseconds, spawning and updating particles
            ParticleEffect effect = this.effect;
            int count = effect.emitters.size;
            for (int i = 0; i < count; i++) {
                ParticleEmitter source = effect.emitters.get(i);
                // delta is in seconds, and the part below a whole millisecond carries over in
                // accumulator. Frames of 16.7 ms step 16 ms with 0.7 carried, then 17 ms from 17.4
                // with 0.4 carried.
                float accumulated = delta * 1000.0f + source.accumulator;
                source.accumulator = accumulated;
                // Below one whole millisecond, nothing for this emitter runs this frame, not even
                // particle updates.
                if (!(accumulated < 1.0f)) {
                    int deltaMillis = (int) accumulated;
                    float deltaMillisF = deltaMillis;
                    source.accumulator = accumulated - deltaMillisF;
                    float delayTimer = source.delayTimer;
                    // During the start delay only delayTimer advances and nothing is emitted,
                    // though existing particles still update below.
                    if (delayTimer < source.delay) {
                        source.delayTimer = delayTimer + deltaMillisF;
                    } else {
                        // The first step after the delay spawns one particle immediately.
                        if (source.firstUpdate) {
                            source.firstUpdate = false;
                            source.addParticle();
                        }
                        float durationTimer = source.durationTimer;
                        boolean done;
                        if (durationTimer < source.duration) {
                            source.durationTimer = durationTimer + deltaMillisF;
                            done = false;
                        } else if (!source.continuous || source.allowCompletion) {
                            done = true;
                        } else {
                            source.restart();
                            done = false;
                        }
                        if (!done) {
                            source.emissionDelta += deltaMillis;
                            // The per-second rate is read from the emission curve at the fraction
                            // of duration elapsed, scaled by emissionDiff and added to emission;
                            // durationTimer 500 of 1000 samples the curve at 0.5.
                            float emission = source.emissionValue.getScale(source.durationTimer / source.duration) * source.emissionDiff + source.emission;
                            if (emission > 0.0f) {
                                // Milliseconds between particles; a rate of 50 per second gives 20
                                // ms.
                                float interval = 1000.0f / emission;
                                float emissionDelta = source.emissionDelta;
                                if (emissionDelta >= interval) {
                                    // The count is capped by free slots. With 45 ms pending, a 20
                                    // ms interval and room to spare, 2 particles spawn and 5 ms
                                    // stays pending.
                                    int emitCount = Math.min((int) (emissionDelta / interval), source.maxParticleCount - source.activeCount);
                                    source.emissionDelta = (int) (source.emissionDelta - emitCount * interval);
                                    // The modulo drops the backlog the cap left over; capped to 0
                                    // with 45 ms pending, it still leaves only 5 ms.
                                    source.emissionDelta = (int) (source.emissionDelta % interval);
                                    source.addParticles(emitCount);
                                }
                            }
                            int spawned = source.activeCount;
                            int minCount = source.minParticleCount;
                            // Tops the emitter up to its minimum particle count.
                            if (spawned < minCount) {
                                source.addParticles(minCount - spawned);
                            }
                        }
                    }
                    // activeCount is kept equal to the number of true flags in active; each particle that updateParticle()
                    // reports as finished is cleared and subtracted.
                    boolean[] activeFlags = source.active;
                    int alive = source.activeCount;
                    ParticleEmitter.Particle[] particles = source.particles;
                    int length = activeFlags.length;
                    for (int j = 0; j < length; j++) {
                        // updateParticle receives both the seconds delta and the whole-millisecond
                        // step.
                        if (activeFlags[j] && !source.updateParticle(particles[j], delta, deltaMillis)) {
                            activeFlags[j] = false;
                            alive--;
                        }
                    }
                    source.activeCount = alive;
                }
            }
        }
        ParticleEffect effect = this.effect;
        int count = effect.emitters.size;
        for (int i = 0; i < count; i++) {
            ParticleEmitter source = effect.emitters.get(i);
            // An emitter keeps the effect incomplete while it is continuous without
            // allowCompletion, still in its delay, short of its duration, or has live particles.
            if (source.continuous && !source.allowCompletion || source.delayTimer < source.delay || !(source.durationTimer >= source.duration) || source.activeCount != 0) {
                complete = false;
                break;
            }
        }
        if (complete) {
            visible = false;
            active = false;
            if (autoRemove) {
                remove();
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (visible) {
            // The effect position is synced to the actor before each draw.
            effect.setPosition(x, y);
            ParticleEffect effect = this.effect;
            int count = effect.emitters.size;
            for (int i = 0; i < count; i++) {
                ParticleEmitter source = effect.emitters.get(i);
                // Premultiplied alpha uses ONE as the source factor, additive adds
                // source-alpha-weighted colour onto the destination, and other emitters use
                // standard alpha blending; the alpha channel gets the same factors.
                if (source.premultipliedAlpha) {
                    ((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                } else if (source.additive) {
                    ((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
                } else {
                    ((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }
                ParticleEmitter.Particle[] particles = source.particles;
                boolean[] activeFlags = source.active;
                int length = activeFlags.length;
                for (int j = 0; j < length; j++) {
                    if (activeFlags[j]) {
                        particles[j].draw(batch);
                    }
                }
                // An emitter that cleans up returns the batch to normal alpha blending after
                // drawing, if it had changed it.
                if (source.cleansUpBlendFunction && (source.additive || source.premultipliedAlpha)) {
                    ((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                }
            }
            // For all-additive effects the constructor turned off per-emitter cleanup, so normal
            // blending is restored here once.
            if (finished) {
                ((SpriteBatch) batch).setBlendFunctionSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            }
        }
    }

    @Override
    public void drawDebug(ShapeRenderer shapes) {
        if (!debug) {
            return;
        }
        shapes.set(2);
        Stage stage = this.stage;
        if (stage != null) {
            shapes.color.set(stage.debugColor);
        }
        // Only the first emitter's spawn shape is checked; for the two shapes named here the debug
        // rectangle is centred on x and y instead of anchored at the corner.
        if (effect.emitters.get(0).spawnShapeValue.shape != 4 && effect.emitters.get(0).spawnShapeValue.shape != 3) {
            super.drawDebug(shapes);
        } else {
            shapes.rect(x - (width / 2.0f), y - (height / 2.0f), originX, originY, width, height, scaleX, scaleY, rotation);
        }
    }

    @Override
    public void positionChanged() {
        effect.setPosition(x, y);
        // A move also reapplies width and height to the emitters' scale ranges.
        sizeChanged();
    }

    @Override
    public void scaleChanged() {
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;
        ParticleEffect effect = this.effect;
        Vector2 current = scale;
        // Undo the previous scale before applying the new one
        float inverseX = 1.0f / current.x;
        // The third argument, the motion scale, follows the x scale.
        effect.scaleEffect(inverseX, 1.0f / current.y, inverseX);
        // The stored scale is the actor scale times GameCore.scale. For example, scaleX 2 with
        // GameCore.scale 0.5 stores 1, and the next call divides by that 1 before applying a new
        // scale.
        float factor = GameCore.scale;
        float newX = scaleX * factor;
        float newY = scaleY * factor;
        scale.x = newX;
        scale.y = newY;
        this.effect.scaleEffect(newX, newY, newX);
    }

    /**
     * Marks each emitter's duration as spent and allows completion, so emission stops while live
     * particles run out. act then reports completion once no emitter is in its delay and no
     * particles remain.
     */
    public final void resetParticles() {
        ParticleEffect effect = this.effect;
        for (int i = 0; i < effect.emitters.size; i++) {
            ParticleEmitter source = effect.emitters.get(i);
            source.allowCompletion = true;
            source.durationTimer = source.duration;
        }
    }

    @Override
    public final void setStage(Stage stage) {
        // effect.dispose() runs only when the actor leaves a stage it was on, before stage is replaced.
        if (stage == null && this.stage != null) {
            effect.dispose();
        }
        this.stage = stage;
    }

    @Override
    public void sizeChanged() {
        for (int i = 0; i < effect.emitters.size; i++) {
            // Pins each emitter's particle scale ranges to the actor's current width and height.
            setEmitterScale(i, width, height);
        }
    }

    /**
     * Each colour takes three slots in tintValue.colors, so two colours need six.
     */
    public final void setEmitterColors(int index, Color... colors) {
        float[] colorValues = this.effect.emitters.get(index).tintValue.colors;
        int i = 0;
        while (i < colors.length) {
            int base = i * 3;
            // Stops at the first colour with no room and logs the array length; colours already
            // written stay.
            if (colorValues.length <= base) {
                Gdx.app.error("::::", "::::setEmitterColorError1: " + this.name + " : " + colorValues.length);
                return;
            }
            colorValues[base] = colors[i].r;
            colorValues[base + 1] = colors[i].g;
            colorValues[base + 2] = colors[i].b;
            i++;
        }
    }

    /**
     * All four bounds of each range get the same value, so particles from this emitter have no
     * random spread in size.
     */
    public final void setEmitterScale(int index, float width, float height) {
        this.effect.emitters.get(index).xScaleValue.highMin = width;
        this.effect.emitters.get(index).xScaleValue.highMax = width;
        this.effect.emitters.get(index).xScaleValue.lowMin = width;
        this.effect.emitters.get(index).xScaleValue.lowMax = width;
        this.effect.emitters.get(index).yScaleValue.highMin = height;
        this.effect.emitters.get(index).yScaleValue.highMax = height;
        this.effect.emitters.get(index).yScaleValue.lowMin = height;
        this.effect.emitters.get(index).yScaleValue.lowMax = height;
    }

    /**
     * fullReset is set true in the constructor, so every particle is dropped and activeCount, firstUpdate and
     * the flags are reset before restart() runs.
     */
    public final void restart() {
        if (fullReset) {
            ParticleEffect effect = this.effect;
            int count = effect.emitters.size;
            for (int i = 0; i < count; i++) {
                ParticleEmitter source = effect.emitters.get(i);
                source.emissionDelta = 0;
                source.durationTimer = source.duration;
                boolean[] activeFlags = source.active;
                int length = activeFlags.length;
                for (int j = 0; j < length; j++) {
                    activeFlags[j] = false;
                }
                source.activeCount = 0;
                source.firstUpdate = true;
                source.allowCompletion = false;
                source.restart();
            }
        } else {
            ParticleEffect effect = this.effect;
            int count = effect.emitters.size;
            for (int i = 0; i < count; i++) {
                ParticleEmitter source = effect.emitters.get(i);
                source.firstUpdate = true;
                source.allowCompletion = false;
                source.restart();
            }
        }
        // Makes the actor visible and stepping, so act and draw start working on it.
        visible = true;
        active = true;
        updating = true;
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        effect.setPosition(x, y);
    }

    @Override
    public void dispose() {
        effect.dispose();
    }

    public ParticleActor(String str) {
        // The resource manager is reached through the application listener's services.
        ResourceManager renderer = (GameResources) ((GameRoot) ((GameController) Gdx.app.getApplicationListener()).getServices()).resources;
        AssetManager assets = renderer.assets;
        ParticleEffect loaded;
        // Only an effect already loaded in the asset manager is used; nothing is loaded here.
        if (assets != null && assets.isLoaded("gfx/emitter/" + str + ".p")) {
            loaded = new ParticleEffect(renderer.assets.get("gfx/emitter/" + str + ".p", ParticleEffect.class));
        } else {
            loaded = null;
        }
        ParticleEffect effect;
        // Falls back to three blank emitters when the effect file is missing
        if (loaded == null) {
            effect = new ParticleEffect();
            for (int i = 0; i < 3; i++) {
                ParticleEmitter emitterElement = new ParticleEmitter();
                emitterElement.name = "EMITTER";
                // A zero particle limit keeps the fallback emitters from ever spawning.
                emitterElement.setMaxParticleCount(0);
                effect.emitters.add(emitterElement);
            }
        } else {
            effect = loaded;
        }
        this.effect = effect;
        if (loaded == null) {
            Gdx.app.error("::::", "::::Emitter=null");
        }
        // fullReset is fixed to true here, so restart always takes the clearing branch.
        fullReset = true;
        active = false;
        updating = true;
        // colorBuffers holds each emitter's tintValue.colors array itself, so edits made through
        // setEmitterColors show up here.
        colorBuffers = new Array<>(true, this.effect.emitters.size);
        // Emitters with x highMax 3 and 5 give width 5; if every highMax is below 1, the size
        // stays 1.
        float maxWidth = 1.0f;
        float maxHeight = 1.0f;
        int emitterIndex = 0;
        while (emitterIndex < this.effect.emitters.size) {
            colorBuffers.add(this.effect.emitters.get(emitterIndex).tintValue.colors);
            // Size starts from the largest x and y scale highMax over all emitters, never below 1.
            if (this.effect.emitters.get(emitterIndex).xScaleValue.highMax > maxWidth) {
                maxWidth = this.effect.emitters.get(emitterIndex).xScaleValue.highMax;
            }
            if (this.effect.emitters.get(emitterIndex).yScaleValue.highMax > maxHeight) {
                maxHeight = this.effect.emitters.get(emitterIndex).yScaleValue.highMax;
            }
            emitterIndex++;
        }
        this.name = str;
        setWidth(maxWidth);
        setHeight(maxHeight);
        setOrigin(1);
        setScale(1.0f);
        // The stored scale starts at 1, so the undo step is neutral and this first call just
        // applies GameCore.scale.
        scaleChanged();
        // visible stays false until restart, so nothing is drawn or stepped before that.
        touchable = 2;
        visible = false;
        finished = false;
        int additiveCount = 0;
        for (int i = 0; i < this.effect.emitters.size; i++) {
            if (this.effect.emitters.get(i).additive) {
                additiveCount++;
            }
        }
        // With all emitters additive, per-emitter blend cleanup is switched off and draw restores
        // blending once at the end.
        if (additiveCount == this.effect.emitters.size) {
            finished = true;
            for (int i = 0; i < this.effect.emitters.size; i++) {
                this.effect.emitters.get(i).cleansUpBlendFunction = false;
            }
        }
    }

    // restart, resetParticles, setEmitterColors and setEmitterScale under the names other callers use
    public final void play() {
        restart();
    }

    public final void show() {
        restart();
    }

    public final void hide() {
        // hide lets emitters run out via resetParticles instead of clearing particles at once.
        resetParticles();
    }

    public final void setEmitterColor(int index, Color... colors) {
        setEmitterColors(index, colors);
    }

    public final void setEmitterSize(int index, float width, float height) {
        setEmitterScale(index, width, height);
    }
}
