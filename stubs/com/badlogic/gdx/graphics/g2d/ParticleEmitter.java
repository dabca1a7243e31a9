// Stand-in for libGDX's ParticleEmitter: reads its part of a .p file and spawns, steps and retires particles (drawing nothing).
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleEmitter {
    static final Random RANDOM = new Random();

    /** RangedNumericValue: a value between lowMin and lowMax. */
    public static class RangedNumericValue {
        public boolean active = true;
        public boolean alwaysActive;
        public float lowMin;
        public float lowMax;

        public float newLowValue() {
            return lowMin + (lowMax - lowMin) * RANDOM.nextFloat();
        }

        public void scale(float factor) {
            lowMin *= factor;
            lowMax *= factor;
        }

        void set(RangedNumericValue v) {
            active = v.active;
            alwaysActive = v.alwaysActive;
            lowMin = v.lowMin;
            lowMax = v.lowMax;
        }

        void read(java.util.Map<String, String> m) {
            if (m.containsKey("active")) active = Boolean.parseBoolean(m.get("active"));
            else active = true;
            lowMin = num(m, "lowMin", lowMin);
            lowMax = num(m, "lowMax", lowMax);
        }
    }

    /** ScaledNumericValue: also highMin and highMax, scaled over time by a timeline. */
    public static class ScaledNumericValue extends RangedNumericValue {
        public float highMin;
        public float highMax;
        public boolean relative;
        public float[] scaling = {1};
        public float[] timeline = {0};

        public float newHighValue() {
            return highMin + (highMax - highMin) * RANDOM.nextFloat();
        }

        @Override
        public void scale(float factor) {
            super.scale(factor);
            highMin *= factor;
            highMax *= factor;
        }

        /** getScale(percent) */
        public float getScale(float percent) {
            int endIndex = -1;
            for (int i = 1; i < timeline.length; i++) {
                if (timeline[i] > percent) {
                    endIndex = i;
                    break;
                }
            }
            if (endIndex == -1) return scaling[timeline.length - 1];
            int startIndex = endIndex - 1;
            float startValue = scaling[startIndex];
            float startTime = timeline[startIndex];
            return startValue + (scaling[endIndex] - startValue) * ((percent - startTime) / (timeline[endIndex] - startTime));
        }

        void set(ScaledNumericValue v) {
            super.set(v);
            highMin = v.highMin;
            highMax = v.highMax;
            relative = v.relative;
            scaling = v.scaling.clone();
            timeline = v.timeline.clone();
        }

        @Override
        void read(java.util.Map<String, String> m) {
            super.read(m);
            if (!active) return;
            highMin = num(m, "highMin", highMin);
            highMax = num(m, "highMax", highMax);
            relative = Boolean.parseBoolean(m.getOrDefault("relative", "false"));
            scaling = list(m, "scaling", scaling);
            timeline = list(m, "timeline", timeline);
        }
    }

    /** GradientColorValue: colors holds three floats (r, g, b) per timeline point. */
    public static class GradientColorValue {
        public float[] colors = {1, 1, 1};
        public float[] timeline = {0};

        public float[] getColor(float percent) {
            int startIndex = 0, endIndex = -1;
            for (int i = 1; i < timeline.length; i++) {
                if (timeline[i] > percent) {
                    endIndex = i;
                    break;
                }
                startIndex = i;
            }
            int s = startIndex * 3;
            if (endIndex == -1 || s + 5 >= colors.length) return new float[]{colors[s], colors[s + 1], colors[s + 2]};
            float f = (percent - timeline[startIndex]) / (timeline[endIndex] - timeline[startIndex]);
            int e = endIndex * 3;
            return new float[]{colors[s] + (colors[e] - colors[s]) * f, colors[s + 1] + (colors[e + 1] - colors[s + 1]) * f, colors[s + 2] + (colors[e + 2] - colors[s + 2]) * f};
        }

        void set(GradientColorValue v) {
            colors = v.colors.clone();
            timeline = v.timeline.clone();
        }

        void read(java.util.Map<String, String> m) {
            colors = list(m, "colors", colors);
            timeline = list(m, "timeline", timeline);
        }
    }

    /** SpawnShapeValue: shape is 0 point, 1 line, 2 square or 3 ellipse. */
    public static class SpawnShapeValue {
        public int shape;
        public boolean edges;

        void set(SpawnShapeValue v) {
            shape = v.shape;
            edges = v.edges;
        }

        void read(java.util.Map<String, String> m) {
            String shape = m.getOrDefault("shape", "point");
            // A shape name outside this list falls back to point here, where libGDX's enum lookup
            // throws; the ellipse side is not read at all.
            this.shape = Math.max(0, java.util.Arrays.asList("point", "line", "square", "ellipse").indexOf(shape));
            edges = Boolean.parseBoolean(m.getOrDefault("edges", "false"));
        }
    }

    /** Particle: a sprite with its remaining life and motion. */
    public static class Particle extends Sprite {
        public int life;
        public int currentLife;
        public float x;
        public float y;
        public float velocity;
        public float angle;
        public float scaleX = 1;
        public float scaleY = 1;
        public final float[] tint = {1, 1, 1, 1};

        public Particle(TextureRegion region) {
            super(region);
        }

        /** draw(batch): nothing is drawn. */
        public void draw(Batch batch) {
            if (texture != null) batch.draw(this, x, y, width * scaleX, height * scaleY);
        }
    }

    /** name */
    public String name = "";
    /** minParticleCount, maxParticleCount, activeCount */
    public int minParticleCount;
    public int maxParticleCount = 4;
    public int activeCount;
    /** active flags and particles, one slot per possible particle */
    public boolean[] active = new boolean[0];
    public Particle[] particles = new Particle[0];
    /** firstUpdate, allowCompletion, continuous, additive, premultipliedAlpha, cleansUpBlendFunction */
    public boolean firstUpdate;
    public boolean allowCompletion;
    public boolean continuous;
    public boolean additive = true;
    public boolean premultipliedAlpha;
    public boolean cleansUpBlendFunction = true;
    public boolean attached;
    public boolean aligned;
    public boolean behind;
    /** emission and emissionDiff (particles per second), emissionDelta (ms) */
    public int emission;
    public int emissionDiff;
    public float emissionDelta;
    /** duration, durationTimer, delay, delayTimer (ms); accumulator (ms) */
    public float duration;
    public float durationTimer;
    public float delay;
    public float delayTimer;
    public float accumulator;
    public int life;
    public int lifeDiff;
    public float x;
    public float y;

    public final RangedNumericValue delayValue = new RangedNumericValue();
    public final RangedNumericValue durationValue = new RangedNumericValue();
    /** emission */
    public final ScaledNumericValue emissionValue = new ScaledNumericValue();
    public final ScaledNumericValue lifeValue = new ScaledNumericValue();
    public final ScaledNumericValue spawnWidthValue = new ScaledNumericValue();
    public final ScaledNumericValue spawnHeightValue = new ScaledNumericValue();
    /** xScale, yScale */
    public final ScaledNumericValue xScaleValue = new ScaledNumericValue();
    public final ScaledNumericValue yScaleValue = new ScaledNumericValue();
    public final ScaledNumericValue velocityValue = new ScaledNumericValue();
    public final ScaledNumericValue angleValue = new ScaledNumericValue();
    public final ScaledNumericValue transparencyValue = new ScaledNumericValue();
    /** tint */
    public final GradientColorValue tintValue = new GradientColorValue();
    /** spawnShape */
    public final SpawnShapeValue spawnShapeValue = new SpawnShapeValue();
    public final List<String> imagePaths = new ArrayList<>();
    public final List<TextureRegion> sprites = new ArrayList<>();

    public ParticleEmitter() {
        durationValue.alwaysActive = true;
        emissionValue.alwaysActive = true;
        lifeValue.alwaysActive = true;
        xScaleValue.alwaysActive = true;
        transparencyValue.alwaysActive = true;
        delayValue.active = false;
        velocityValue.active = false;
        angleValue.active = false;
        setMaxParticleCount(maxParticleCount);
    }

    public ParticleEmitter(ParticleEmitter other) {
        name = other.name;
        minParticleCount = other.minParticleCount;
        continuous = other.continuous;
        additive = other.additive;
        premultipliedAlpha = other.premultipliedAlpha;
        cleansUpBlendFunction = other.cleansUpBlendFunction;
        attached = other.attached;
        aligned = other.aligned;
        behind = other.behind;
        delayValue.set(other.delayValue);
        durationValue.set(other.durationValue);
        emissionValue.set(other.emissionValue);
        lifeValue.set(other.lifeValue);
        spawnWidthValue.set(other.spawnWidthValue);
        spawnHeightValue.set(other.spawnHeightValue);
        xScaleValue.set(other.xScaleValue);
        yScaleValue.set(other.yScaleValue);
        velocityValue.set(other.velocityValue);
        angleValue.set(other.angleValue);
        transparencyValue.set(other.transparencyValue);
        tintValue.set(other.tintValue);
        spawnShapeValue.set(other.spawnShapeValue);
        imagePaths.addAll(other.imagePaths);
        sprites.addAll(other.sprites);
        setMaxParticleCount(other.maxParticleCount);
    }

    /** setMaxParticleCount */
    public void setMaxParticleCount(int max) {
        maxParticleCount = max;
        active = new boolean[max];
        activeCount = 0;
        particles = new Particle[max];
    }

    /** addParticle */
    public void addParticle() {
        if (activeCount == maxParticleCount) return;
        for (int i = 0; i < active.length; i++) {
            if (!active[i]) {
                activate(i);
                active[i] = true;
                activeCount++;
                return;
            }
        }
    }

    /** addParticles(count) */
    public void addParticles(int count) {
        count = Math.min(count, maxParticleCount - activeCount);
        if (count <= 0) return;
        int index = 0;
        outer:
        for (int k = 0; k < count; k++) {
            for (; index < active.length; index++) {
                if (!active[index]) {
                    activate(index);
                    active[index++] = true;
                    continue outer;
                }
            }
            break;
        }
        activeCount += count;
    }

    private void activate(int index) {
        Particle p = particles[index];
        if (p == null) {
            p = new Particle(sprites.isEmpty() ? null : sprites.get(0));
            particles[index] = p;
        }
        float percent = duration > 0 ? durationTimer / duration : 0;
        p.currentLife = p.life = life + (int) (lifeDiff * lifeValue.getScale(percent));
        // Speed, angle and scale take only a random low value here; libGDX also draws a high value
        // per particle and moves between the two along each timeline over the particle's life.
        p.velocity = velocityValue.active ? velocityValue.newLowValue() : 0;
        p.angle = angleValue.active ? angleValue.newLowValue() : 0;
        p.scaleX = xScaleValue.newLowValue();
        p.scaleY = yScaleValue.active ? yScaleValue.newLowValue() : p.scaleX;
        float[] color = tintValue.getColor(0);
        p.tint[0] = color[0];
        p.tint[1] = color[1];
        p.tint[2] = color[2];
        // Every shape but point spawns uniformly in a box of the spawn size centred on the emitter
        // here; libGDX places line spawns along a line and ellipse spawns in or on an ellipse, and
        // it also honours the edges flag.
        p.x = x + (spawnShapeValue.shape == 0 ? 0 : (RANDOM.nextFloat() - 0.5f) * spawnWidthValue.newLowValue());
        p.y = y + (spawnShapeValue.shape == 0 ? 0 : (RANDOM.nextFloat() - 0.5f) * spawnHeightValue.newLowValue());
    }

    /** updateParticle: false once the particle's life is over. */
    public boolean updateParticle(Particle p, float delta, int deltaMillis) {
        int remaining = p.currentLife - deltaMillis;
        if (remaining <= 0) return false;
        p.currentLife = remaining;
        float percent = 1 - p.currentLife / (float) p.life;
        // Speed and angle stay fixed for the whole life here, with no gravity, wind, rotation or
        // size change; libGDX's update applies all of these each step and moves the sprite.
        if (p.velocity != 0) {
            double rad = Math.toRadians(p.angle);
            p.x += (float) Math.cos(rad) * p.velocity * delta;
            p.y += (float) Math.sin(rad) * p.velocity * delta;
        }
        float[] color = tintValue.getColor(percent);
        p.tint[0] = color[0];
        p.tint[1] = color[1];
        p.tint[2] = color[2];
        // Alpha here runs from lowMin toward highMax along the timeline for every particle; libGDX
        // draws a random low and high transparency per particle when it spawns.
        p.tint[3] = transparencyValue.lowMin + (transparencyValue.highMax - transparencyValue.lowMin) * transparencyValue.getScale(percent);
        return true;
    }

    /** restart: draws new delay, duration, emission and life values. */
    public void restart() {
        // Spawn width, spawn height and offsets are not redrawn here; libGDX's restart also draws
        // those and updates its flags.
        delay = delayValue.active ? delayValue.newLowValue() : 0;
        delayTimer = 0;
        durationTimer -= duration;
        duration = durationValue.newLowValue();
        emission = (int) emissionValue.newLowValue();
        emissionDiff = (int) emissionValue.newHighValue();
        if (!emissionValue.relative) emissionDiff -= emission;
        life = (int) lifeValue.newLowValue();
        lifeDiff = (int) lifeValue.newHighValue();
        if (!lifeValue.relative) lifeDiff -= life;
    }

    public void setPosition(float px, float py) {
        if (attached) {
            float dx = px - x, dy = py - y;
            for (int k = 0; k < active.length; k++) {
                if (active[k]) {
                    particles[k].x += dx;
                    particles[k].y += dy;
                }
            }
        }
        x = px;
        y = py;
    }

    /** Reads one emitter: its name, "- Section -" blocks of "key: value" lines, then its image paths. */
    void read(List<String> lines) {
        name = lines.get(0).trim();
        java.util.Map<String, String> section = null;
        String title = null;
        boolean images = false;
        for (int k = 1; k <= lines.size(); k++) {
            String line = k < lines.size() ? lines.get(k).trim() : "- end -";
            if (images) {
                if (!line.isEmpty() && !line.startsWith("- ")) imagePaths.add(line);
                continue;
            }
            if (line.startsWith("- ") && line.endsWith(" -") || line.equals("- end -")) {
                if (title != null) apply(title, section);
                title = line.substring(2, line.length() - 2).trim();
                section = new java.util.HashMap<>();
                if (title.startsWith("Image Path")) images = true;
                continue;
            }
            int colon = line.indexOf(':');
            if (section != null && colon > 0) section.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
        setMaxParticleCount(maxParticleCount);
    }

    private void apply(String title, java.util.Map<String, String> m) {
        switch (title) {
            case "Delay": delayValue.read(m); break;
            case "Duration": durationValue.read(m); break;
            case "Count":
                minParticleCount = (int) num(m, "min", minParticleCount);
                maxParticleCount = (int) num(m, "max", maxParticleCount);
                break;
            case "Emission": emissionValue.read(m); break;
            case "Life": lifeValue.read(m); break;
            case "Spawn Shape": spawnShapeValue.read(m); break;
            case "Spawn Width": spawnWidthValue.read(m); break;
            case "Spawn Height": spawnHeightValue.read(m); break;
            case "Scale":
            case "X Scale": xScaleValue.read(m); break;
            case "Y Scale": yScaleValue.read(m); break;
            case "Velocity": velocityValue.read(m); break;
            case "Angle": angleValue.read(m); break;
            case "Tint": tintValue.read(m); break;
            case "Transparency": transparencyValue.read(m); break;
            case "Options":
                attached = Boolean.parseBoolean(m.getOrDefault("attached", "false"));
                continuous = Boolean.parseBoolean(m.getOrDefault("continuous", "false"));
                aligned = Boolean.parseBoolean(m.getOrDefault("aligned", "false"));
                additive = Boolean.parseBoolean(m.getOrDefault("additive", "false"));
                behind = Boolean.parseBoolean(m.getOrDefault("behind", "false"));
                premultipliedAlpha = Boolean.parseBoolean(m.getOrDefault("premultipliedAlpha", "false"));
                break;
            default:
                break;
        }
    }

    static float num(java.util.Map<String, String> m, String key, float fallback) {
        String v = m.get(key);
        return v == null ? fallback : Float.parseFloat(v);
    }

    static float[] list(java.util.Map<String, String> m, String key, float[] fallback) {
        String count = m.get(key + "Count");
        if (count == null) return fallback;
        float[] out = new float[Integer.parseInt(count)];
        for (int k = 0; k < out.length; k++) out[k] = num(m, key + k, 0);
        return out;
    }
}
