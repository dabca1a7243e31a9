package app.game;

import app.game2.GameRenderer;
import app.game2.GameRoot;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

/**
 * Actor wrapping a particle effect whose emitters are stepped, drawn and scaled together.
 */
public class ParticleEffect extends q1.b_2 implements Disposable {
    public boolean active;
    public final w0.f_2 emitter;
    public boolean updating;
    public final Array<float[]> colorBuffers;
    public final boolean fullReset;
    public final Vector2 scale = new Vector2(1.0f, 1.0f);
    public boolean finished;
    // removes the actor from its parent once the effect is complete
    public boolean autoRemove;

    @Override
    public void H(float delta) {
        super.H(delta);
        boolean complete = true;
        // Emitters step only while v and updating are both set; the completion check below runs
        // every frame regardless.
        if (v && updating) {
            // Steps every emitter by the elapsed milliseconds, spawning and updating particles
            w0.f_2 effect = this.emitter;
            int count = effect.o.size;
            for (int i = 0; i < count; i++) {
                w0.g source = effect.o.get(i);
                // Fractions of a millisecond carry over in w: 16.6 ms plus a 0.5 carry gives a 17
                // ms step and 0.1 left.
                float accumulated = delta * 1000.0f + source.w;
                source.w = accumulated;
                if (!(accumulated < 1.0f)) {
                    int deltaMillis = (int) accumulated;
                    float deltaMillisF = deltaMillis;
                    source.w = accumulated - deltaMillisF;
                    float delayTimer = source.Z;
                    // Until Z reaches Y only Z advances; live particles are still updated further
                    // down.
                    if (delayTimer < source.Y) {
                        source.Z = delayTimer + deltaMillisF;
                    } else {
                        if (source.I) {
                            source.I = false;
                            source.b();
                        }
                        float durationTimer = source.X;
                        boolean done;
                        if (durationTimer < source.W) {
                            source.X = durationTimer + deltaMillisF;
                            done = false;
                        } else if (!source.b0 || source.K) {
                            done = true;
                        } else {
                            source.i();
                            done = false;
                        }
                        if (!done) {
                            source.N += deltaMillis;
                            // The rate comes from curve e at progress X/W; a rate of 50 gives an
                            // interval of 20 ms, so N = 45 emits 2 and keeps 5.
                            float emission = source.e.f(source.X / source.W) * source.M + source.L;
                            if (emission > 0.0f) {
                                float interval = 1000.0f / emission;
                                float emissionDelta = source.N;
                                if (emissionDelta >= interval) {
                                    // The count is capped by B - G.
                                    int emitCount = Math.min((int) (emissionDelta / interval), source.B - source.G);
                                    source.N = (int) (source.N - emitCount * interval);
                                    source.N = (int) (source.N % interval);
                                    source.c(emitCount);
                                }
                            }
                            // Tops the count up to A whenever fewer particles are alive.
                            int spawned = source.G;
                            int minCount = source.A;
                            if (spawned < minCount) {
                                source.c(minCount - spawned);
                            }
                        }
                    }
                    // G is kept equal to the number of true flags in H; each particle that m()
                    // reports as finished is cleared and subtracted.
                    boolean[] zArr = source.H;
                    int alive = source.G;
                    w0.g.c_2[] particles = source.z;
                    int length = zArr.length;
                    for (int j = 0; j < length; j++) {
                        if (zArr[j] && !source.m(particles[j], delta, deltaMillis)) {
                            zArr[j] = false;
                            alive--;
                        }
                    }
                    source.G = alive;
                }
            }
        }
        w0.f_2 effect = this.emitter;
        int count = effect.o.size;
        for (int i = 0; i < count; i++) {
            w0.g source = effect.o.get(i);
            // The effect counts as complete only when no source has b0 set without K, Z has
            // reached Y, X has reached W and G is zero.
            if (source.b0 && !source.K || source.Z < source.Y || !(source.X >= source.W) || source.G != 0) {
                complete = false;
                break;
            }
        }
        if (complete) {
            v = false;
            active = false;
            if (autoRemove) {
                b0();
            }
        }
    }

    /**
     * Blend factors are the OpenGL constants GL_ONE (1), GL_SRC_ALPHA (770) and
     * GL_ONE_MINUS_SRC_ALPHA (771).
     */
    @Override
    public void O(w0.a_2 batch, float parentAlpha) {
        if (v) {
            emitter.h(x, y);
            w0.f_2 effect = this.emitter;
            int count = effect.o.size;
            for (int i2 = 0; i2 < count; i2++) {
                w0.g source = effect.o.get(i2);
                if (source.f0) {
                    ((w0.n_2) batch).x(1, 771, 1, 771);
                } else if (source.e0) {
                    ((w0.n_2) batch).x(770, 1, 770, 1);
                } else {
                    ((w0.n_2) batch).x(770, 771, 770, 771);
                }
                w0.g.c_2[] particles = source.z;
                boolean[] zArr = source.H;
                int length = zArr.length;
                for (int i3 = 0; i3 < length; i3++) {
                    if (zArr[i3]) {
                        particles[i3].e(batch);
                    }
                }
                // With g0 set, normal blending is restored after each additive or premultiplied
                // source.
                if (source.g0 && (source.e0 || source.f0)) {
                    ((w0.n_2) batch).x(770, 771, 770, 771);
                }
            }
            // finished is set when every emitter is additive; their g0 is then cleared, so normal
            // blending is restored once after all of them.
            if (finished) {
                ((w0.n_2) batch).x(770, 771, 770, 771);
            }
        }
    }

    @Override
    public void Q(i1.l_2 shapes) {
        if (!w) {
            return;
        }
        shapes.l(2);
        q1.h_2 stage = this.o;
        if (stage != null) {
            shapes.t.i(stage.G);
        }
        if (emitter.o.get(0).s.c != 4 && emitter.o.get(0).s.c != 3) {
            super.Q(shapes);
        } else {
            shapes.i(x - (z / 2.0f), y - (A / 2.0f), B, C, z, A, D, E, F);
        }
    }

    @Override
    public void a0() {
        emitter.h(x, y);
        r0();
    }

    /**
     * The previous scale is divided out before the new one is applied, so the factors never
     * compound; the X factor is also used as the third argument.
     */
    @Override
    public void c0() {
        float scaleX = D;
        float scaleY = E;
        w0.f_2 effect = this.emitter;
        Vector2 current = scale;
        // Undo the previous scale before applying the new one
        float inverseX = 1.0f / current.x;
        effect.f(inverseX, 1.0f / current.y, inverseX);
        // D = 1.5 with GameCore.scale 2 gives 3; after a previous 2, the emitter is first scaled
        // by 0.5 and then by 3.
        float factor = GameCore.scale;
        float newX = scaleX * factor;
        float newY = scaleY * factor;
        scale.x = newX;
        scale.y = newY;
        emitter.f(newX, newY, newX);
    }

    /**
     * Sets K and moves X to W; live particles are kept, so the actor completes once they are gone.
     */
    public final void resetParticles() {
        w0.f_2 effect = this.emitter;
        for (int i = 0; i < effect.o.size; i++) {
            w0.g source = effect.o.get(i);
            source.K = true;
            source.X = source.W;
        }
    }

    @Override
    public final void m0(q1.h_2 stage) {
        // emitter.a() runs only when the actor leaves a stage it was on, before o is replaced.
        if (stage == null && o != null) {
            emitter.dispose();
        }
        o = stage;
    }

    @Override
    public void r0() {
        for (int i = 0; i < emitter.o.size; i++) {
            setEmitterScale(i, z, A);
        }
    }

    /**
     * Each colour takes three slots in n.c, so two colours need six.
     */
    public final void setEmitterColors(int index, v0.a_2... colors) {
        float[] colorValues = this.emitter.o.get(index).n.c;
        int i = 0;
        while (i < colors.length) {
            int base = i * 3;
            // When the array is too short, this logs and stops; colours already written stay in
            // place.
            if (colorValues.length <= base) {
                d.a_2.o.f("::::", "::::setEmitterColorError1: " + this.t + " : " + colorValues.length);
                return;
            }
            colorValues[base] = colors[i].a;
            colorValues[base + 1] = colors[i].b;
            colorValues[base + 2] = colors[i].c;
            i++;
        }
    }

    /**
     * Sets all four values of q_3 to width and all four of r to height.
     */
    public final void setEmitterScale(int index, float width, float height) {
        this.emitter.o.get(index).q_3.g_3 = width;
        this.emitter.o.get(index).q_3.h = width;
        this.emitter.o.get(index).q_3.c = width;
        this.emitter.o.get(index).q_3.d_4 = width;
        this.emitter.o.get(index).r.g_3 = height;
        this.emitter.o.get(index).r.h = height;
        this.emitter.o.get(index).r.c = height;
        this.emitter.o.get(index).r.d_4 = height;
    }

    /**
     * fullReset is set true in the constructor, so every particle is dropped and G, N and the
     * flags are reset before i() runs.
     */
    public final void restart() {
        if (fullReset) {
            w0.f_2 effect = this.emitter;
            int count = effect.o.size;
            for (int i2 = 0; i2 < count; i2++) {
                w0.g source = effect.o.get(i2);
                source.N = 0;
                source.X = source.W;
                boolean[] zArr = source.H;
                int length = zArr.length;
                for (int i3 = 0; i3 < length; i3++) {
                    zArr[i3] = false;
                }
                source.G = 0;
                source.I = true;
                source.K = false;
                source.i();
            }
        } else {
            w0.f_2 effect = this.emitter;
            int count = effect.o.size;
            for (int i5 = 0; i5 < count; i5++) {
                w0.g source = effect.o.get(i5);
                source.I = true;
                source.K = false;
                source.i();
            }
        }
        v = true;
        active = true;
        updating = true;
    }

    @Override
    public void h0(float x, float y) {
        super.h0(x, y);
        emitter.h(x, y);
    }

    @Override
    public void dispose() {
        emitter.dispose();
    }

    /**
     * Loads "gfx/emitter/<str>.p" only when the asset manager reports it; otherwise three blank
     * emitters named "EMITTER" are used and a log line is written.
     */
    public ParticleEffect(String str) {
        ResourceManager renderer = (GameRenderer) ((GameRoot) ((GameController) d.a_2.o.k()).getServices()).renderer;
        o0.c_2 assets = renderer.assets;
        w0.f_2 loaded;
        if (assets != null && assets.D("gfx/emitter/" + str + ".p")) {
            loaded = new w0.f_2(renderer.assets.f("gfx/emitter/" + str + ".p", w0.f_2.class));
        } else {
            loaded = null;
        }
        w0.f_2 effect;
        // Falls back to three blank emitters when the effect file is missing
        if (loaded == null) {
            effect = new w0.f_2();
            for (int i = 0; i < 3; i++) {
                w0.g emitterElement = new w0.g();
                emitterElement.E = "EMITTER";
                emitterElement.j(0);
                effect.o.e(emitterElement);
            }
        } else {
            effect = loaded;
        }
        emitter = effect;
        if (loaded == null) {
            d.a_2.o.f("::::", "::::Emitter=null");
        }
        fullReset = true;
        active = false;
        updating = true;
        // colorBuffers holds each emitter's n.c array itself, so edits made through
        // setEmitterColors show up here.
        colorBuffers = new Array<>(true, emitter.o.size);
        float f = 1.0f;
        float f2 = 1.0f;
        int i2 = 0;
        while (i2 < this.emitter.o.size) {
            colorBuffers.e(this.emitter.o.get(i2).n.c);
            // Size starts from the largest q_3.h and r.h over all emitters, never below 1.
            if (this.emitter.o.get(i2).q_3.h > f) {
                f = this.emitter.o.get(i2).q_3.h;
            }
            if (this.emitter.o.get(i2).r.h > f2) {
                f2 = this.emitter.o.get(i2).r.h;
            }
            i2++;
        }
        this.t = str;
        n0(f);
        f0(f2);
        g0(1);
        j0(1.0f);
        c0();
        // v stays false until restart, so nothing is drawn or stepped before that.
        u = 2;
        v = false;
        finished = false;
        int additiveCount = 0;
        for (int i4 = 0; i4 < this.emitter.o.size; i4++) {
            if (this.emitter.o.get(i4).e0) {
                additiveCount++;
            }
        }
        if (additiveCount == this.emitter.o.size) {
            finished = true;
            for (int i5 = 0; i5 < this.emitter.o.size; i5++) {
                this.emitter.o.get(i5).g0 = false;
            }
        }
    }

    // restart, resetParticles, setEmitterColors and setEmitterScale under the names other callers use
    public final void v0() {
        restart();
    }

    public final void show() {
        restart();
    }

    public final void hide() {
        resetParticles();
    }

    public final void setEmitterColor(int index, v0.a_2... colors) {
        setEmitterColors(index, colors);
    }

    public final void setEmitterSize(int index, float width, float height) {
        setEmitterScale(index, width, height);
    }
}
