// Stand-in for libGDX's ParticleEmitter (w0.g): reads its part of a .p file and spawns, steps and retires particles (drawing nothing).
package w0;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class g {
    static final Random RANDOM = new Random();

    /** RangedNumericValue: c = lowMin, d_4 = lowMax. */
    public static class e_2 {
        public boolean active = true;
        public boolean alwaysActive;
        public float c;
        public float d_4;

        public float newLowValue() {
            return c + (d_4 - c) * RANDOM.nextFloat();
        }

        public void scale(float factor) {
            c *= factor;
            d_4 *= factor;
        }

        void set(e_2 v) {
            active = v.active;
            alwaysActive = v.alwaysActive;
            c = v.c;
            d_4 = v.d_4;
        }

        void read(java.util.Map<String, String> m) {
            if (m.containsKey("active")) active = Boolean.parseBoolean(m.get("active"));
            else active = true;
            c = num(m, "lowMin", c);
            d_4 = num(m, "lowMax", d_4);
        }
    }

    /** ScaledNumericValue: g_3 = highMin, h = highMax, scaled over time by a timeline. */
    public static class f_2 extends e_2 {
        public float g_3;
        public float h;
        public boolean relative;
        public float[] scaling = {1};
        public float[] timeline = {0};

        public float newHighValue() {
            return g_3 + (h - g_3) * RANDOM.nextFloat();
        }

        @Override
        public void scale(float factor) {
            super.scale(factor);
            g_3 *= factor;
            h *= factor;
        }

        /** getScale(percent) */
        public float f(float percent) {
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

        void set(f_2 v) {
            super.set(v);
            g_3 = v.g_3;
            h = v.h;
            relative = v.relative;
            scaling = v.scaling.clone();
            timeline = v.timeline.clone();
        }

        @Override
        void read(java.util.Map<String, String> m) {
            super.read(m);
            if (!active) return;
            g_3 = num(m, "highMin", g_3);
            h = num(m, "highMax", h);
            relative = Boolean.parseBoolean(m.getOrDefault("relative", "false"));
            scaling = list(m, "scaling", scaling);
            timeline = list(m, "timeline", timeline);
        }
    }

    /** GradientColorValue: c = colours, three floats (r, g, b) per timeline point. */
    public static class d_2 {
        public float[] c = {1, 1, 1};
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
            if (endIndex == -1 || s + 5 >= c.length) return new float[]{c[s], c[s + 1], c[s + 2]};
            float f = (percent - timeline[startIndex]) / (timeline[endIndex] - timeline[startIndex]);
            int e = endIndex * 3;
            return new float[]{c[s] + (c[e] - c[s]) * f, c[s + 1] + (c[e + 1] - c[s + 1]) * f, c[s + 2] + (c[e + 2] - c[s + 2]) * f};
        }

        void set(d_2 v) {
            c = v.c.clone();
            timeline = v.timeline.clone();
        }

        void read(java.util.Map<String, String> m) {
            c = list(m, "colors", c);
            timeline = list(m, "timeline", timeline);
        }
    }

    /** SpawnShapeValue: c = shape (0 point, 1 line, 2 square, 3 ellipse). */
    public static class h_2 {
        public int c;
        public boolean edges;

        void set(h_2 v) {
            c = v.c;
            edges = v.edges;
        }

        void read(java.util.Map<String, String> m) {
            String shape = m.getOrDefault("shape", "point");
            c = Math.max(0, java.util.Arrays.asList("point", "line", "square", "ellipse").indexOf(shape));
            edges = Boolean.parseBoolean(m.getOrDefault("edges", "false"));
        }
    }

    /** Particle: a sprite with its remaining life and motion. */
    public static class c_2 extends m_2 {
        public int life;
        public int currentLife;
        public float x;
        public float y;
        public float velocity;
        public float angle;
        public float scaleX = 1;
        public float scaleY = 1;
        public final float[] tint = {1, 1, 1, 1};

        public c_2(graphics.Context region) {
            super(region);
        }

        /** draw(batch): nothing is drawn. */
        public void e(a_2 batch) {
            if (texture != null) batch.draw(this, x, y, width * scaleX, height * scaleY);
        }
    }

    /** name */
    public String E = "";
    /** minParticleCount, maxParticleCount, activeCount */
    public int A;
    public int B = 4;
    public int G;
    /** active flags and particles, one slot per possible particle */
    public boolean[] H = new boolean[0];
    public c_2[] z = new c_2[0];
    /** firstUpdate, allowCompletion, continuous, additive, premultipliedAlpha, cleansUpBlendFunction */
    public boolean I;
    public boolean K;
    public boolean b0;
    public boolean e0 = true;
    public boolean f0;
    public boolean g0 = true;
    public boolean attached;
    public boolean aligned;
    public boolean behind;
    /** emission and emissionDiff (particles per second), emissionDelta (ms) */
    public int L;
    public int M;
    public float N;
    /** duration, durationTimer, delay, delayTimer (ms); accumulator (ms) */
    public float W;
    public float X;
    public float Y;
    public float Z;
    public float w;
    public int life;
    public int lifeDiff;
    public float x;
    public float y;

    public final e_2 delayValue = new e_2();
    public final e_2 durationValue = new e_2();
    /** emission */
    public final f_2 e = new f_2();
    public final f_2 lifeValue = new f_2();
    public final f_2 spawnWidthValue = new f_2();
    public final f_2 spawnHeightValue = new f_2();
    /** xScale, yScale */
    public final f_2 q_3 = new f_2();
    public final f_2 r = new f_2();
    public final f_2 velocityValue = new f_2();
    public final f_2 angleValue = new f_2();
    public final f_2 transparencyValue = new f_2();
    /** tint */
    public final d_2 n = new d_2();
    /** spawnShape */
    public final h_2 s = new h_2();
    public final List<String> imagePaths = new ArrayList<>();
    public final List<graphics.Context> sprites = new ArrayList<>();

    public g() {
        durationValue.alwaysActive = true;
        e.alwaysActive = true;
        lifeValue.alwaysActive = true;
        q_3.alwaysActive = true;
        transparencyValue.alwaysActive = true;
        delayValue.active = false;
        velocityValue.active = false;
        angleValue.active = false;
        j(B);
    }

    public g(g other) {
        E = other.E;
        A = other.A;
        b0 = other.b0;
        e0 = other.e0;
        f0 = other.f0;
        g0 = other.g0;
        attached = other.attached;
        aligned = other.aligned;
        behind = other.behind;
        delayValue.set(other.delayValue);
        durationValue.set(other.durationValue);
        e.set(other.e);
        lifeValue.set(other.lifeValue);
        spawnWidthValue.set(other.spawnWidthValue);
        spawnHeightValue.set(other.spawnHeightValue);
        q_3.set(other.q_3);
        r.set(other.r);
        velocityValue.set(other.velocityValue);
        angleValue.set(other.angleValue);
        transparencyValue.set(other.transparencyValue);
        n.set(other.n);
        s.set(other.s);
        imagePaths.addAll(other.imagePaths);
        sprites.addAll(other.sprites);
        j(other.B);
    }

    /** setMaxParticleCount */
    public void j(int max) {
        B = max;
        H = new boolean[max];
        G = 0;
        z = new c_2[max];
    }

    /** addParticle */
    public void b() {
        if (G == B) return;
        for (int i = 0; i < H.length; i++) {
            if (!H[i]) {
                activate(i);
                H[i] = true;
                G++;
                return;
            }
        }
    }

    /** addParticles(count) */
    public void c(int count) {
        count = Math.min(count, B - G);
        if (count <= 0) return;
        int index = 0;
        outer:
        for (int k = 0; k < count; k++) {
            for (; index < H.length; index++) {
                if (!H[index]) {
                    activate(index);
                    H[index++] = true;
                    continue outer;
                }
            }
            break;
        }
        G += count;
    }

    private void activate(int index) {
        c_2 p = z[index];
        if (p == null) {
            p = new c_2(sprites.isEmpty() ? null : sprites.get(0));
            z[index] = p;
        }
        float percent = W > 0 ? X / W : 0;
        p.currentLife = p.life = life + (int) (lifeDiff * lifeValue.f(percent));
        p.velocity = velocityValue.active ? velocityValue.newLowValue() : 0;
        p.angle = angleValue.active ? angleValue.newLowValue() : 0;
        p.scaleX = q_3.newLowValue();
        p.scaleY = r.active ? r.newLowValue() : p.scaleX;
        float[] color = n.getColor(0);
        p.tint[0] = color[0];
        p.tint[1] = color[1];
        p.tint[2] = color[2];
        p.x = x + (s.c == 0 ? 0 : (RANDOM.nextFloat() - 0.5f) * spawnWidthValue.newLowValue());
        p.y = y + (s.c == 0 ? 0 : (RANDOM.nextFloat() - 0.5f) * spawnHeightValue.newLowValue());
    }

    /** updateParticle: false once the particle's life is over. */
    public boolean m(c_2 p, float delta, int deltaMillis) {
        int remaining = p.currentLife - deltaMillis;
        if (remaining <= 0) return false;
        p.currentLife = remaining;
        float percent = 1 - p.currentLife / (float) p.life;
        if (p.velocity != 0) {
            double rad = Math.toRadians(p.angle);
            p.x += (float) Math.cos(rad) * p.velocity * delta;
            p.y += (float) Math.sin(rad) * p.velocity * delta;
        }
        float[] color = n.getColor(percent);
        p.tint[0] = color[0];
        p.tint[1] = color[1];
        p.tint[2] = color[2];
        p.tint[3] = transparencyValue.c + (transparencyValue.h - transparencyValue.c) * transparencyValue.f(percent);
        return true;
    }

    /** restart: draws new delay, duration, emission and life values. */
    public void i() {
        Y = delayValue.active ? delayValue.newLowValue() : 0;
        Z = 0;
        X -= W;
        W = durationValue.newLowValue();
        L = (int) e.newLowValue();
        M = (int) e.newHighValue();
        if (!e.relative) M -= L;
        life = (int) lifeValue.newLowValue();
        lifeDiff = (int) lifeValue.newHighValue();
        if (!lifeValue.relative) lifeDiff -= life;
    }

    public void setPosition(float px, float py) {
        if (attached) {
            float dx = px - x, dy = py - y;
            for (int k = 0; k < H.length; k++) {
                if (H[k]) {
                    z[k].x += dx;
                    z[k].y += dy;
                }
            }
        }
        x = px;
        y = py;
    }

    /** Reads one emitter: its name, "- Section -" blocks of "key: value" lines, then its image paths. */
    void read(List<String> lines) {
        E = lines.get(0).trim();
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
        j(B);
    }

    private void apply(String title, java.util.Map<String, String> m) {
        switch (title) {
            case "Delay": delayValue.read(m); break;
            case "Duration": durationValue.read(m); break;
            case "Count":
                A = (int) num(m, "min", A);
                B = (int) num(m, "max", B);
                break;
            case "Emission": e.read(m); break;
            case "Life": lifeValue.read(m); break;
            case "Spawn Shape": s.read(m); break;
            case "Spawn Width": spawnWidthValue.read(m); break;
            case "Spawn Height": spawnHeightValue.read(m); break;
            case "Scale":
            case "X Scale": q_3.read(m); break;
            case "Y Scale": r.read(m); break;
            case "Velocity": velocityValue.read(m); break;
            case "Angle": angleValue.read(m); break;
            case "Tint": n.read(m); break;
            case "Transparency": transparencyValue.read(m); break;
            case "Options":
                attached = Boolean.parseBoolean(m.getOrDefault("attached", "false"));
                b0 = Boolean.parseBoolean(m.getOrDefault("continuous", "false"));
                aligned = Boolean.parseBoolean(m.getOrDefault("aligned", "false"));
                e0 = Boolean.parseBoolean(m.getOrDefault("additive", "false"));
                behind = Boolean.parseBoolean(m.getOrDefault("behind", "false"));
                f0 = Boolean.parseBoolean(m.getOrDefault("premultipliedAlpha", "false"));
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
