// Stand-in for libGDX's StringBuilder (u1.k0_2): o = chars, p = length.
package u1;

public class k0_2 implements CharSequence, Comparable<k0_2> {
    public char[] o;
    public int p;

    public k0_2() { this(16); }
    public k0_2(int capacity) { o = new char[Math.max(capacity, 1)]; }

    private void ensure(int extra) {
        if (p + extra > o.length) o = java.util.Arrays.copyOf(o, Math.max(p + extra, o.length * 2 + 2));
    }

    // append(CharSequence)
    public k0_2 b(CharSequence text) {
        if (text == null) return e("null");
        int n = text.length();
        ensure(n);
        for (int i = 0; i < n; i++) o[p++] = text.charAt(i);
        return this;
    }

    // append(Object)
    public k0_2 c(Object value) { return e(String.valueOf(value)); }

    // append(String)
    public k0_2 e(String text) {
        if (text == null) text = "null";
        ensure(text.length());
        text.getChars(0, text.length(), o, p);
        p += text.length();
        return this;
    }

    // append(char[], start, length)
    public k0_2 f(char[] chars, int start, int length) {
        ensure(length);
        System.arraycopy(chars, start, o, p, length);
        p += length;
        return this;
    }

    @Override public int length() { return p; }
    @Override public char charAt(int index) {
        if (index < 0 || index >= p) throw new StringIndexOutOfBoundsException(index);
        return o[index];
    }
    @Override public CharSequence subSequence(int start, int end) { return new String(o, start, end - start); }
    @Override public String toString() { return new String(o, 0, p); }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof k0_2)) return false;
        k0_2 b = (k0_2) other;
        if (b.p != p) return false;
        for (int i = 0; i < p; i++) if (o[i] != b.o[i]) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = 1;
        for (int i = 0; i < p; i++) h = 31 * h + o[i];
        return h;
    }

    @Override public int compareTo(k0_2 other) { return toString().compareTo(other.toString()); }
}
