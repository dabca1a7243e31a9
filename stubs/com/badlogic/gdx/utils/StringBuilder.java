// Stand-in for libGDX's StringBuilder.
package com.badlogic.gdx.utils;

/**
 * Only appends and reads; libGDX's StringBuilder also inserts, deletes, replaces and searches.
 */
public class StringBuilder implements CharSequence, Comparable<StringBuilder> {
    public char[] chars;
    public int length;

    public StringBuilder() { this(16); }
    public StringBuilder(int capacity) { chars = new char[Math.max(capacity, 1)]; }

    private void ensure(int extra) {
        if (length + extra > chars.length) chars = java.util.Arrays.copyOf(chars, Math.max(length + extra, chars.length * 2 + 2));
    }

    public StringBuilder append(CharSequence text) {
        if (text == null) return append("null");
        int n = text.length();
        ensure(n);
        for (int i = 0; i < n; i++) chars[length++] = text.charAt(i);
        return this;
    }

    public StringBuilder append(Object value) { return append(String.valueOf(value)); }

    public StringBuilder append(String text) {
        if (text == null) text = "null";
        ensure(text.length());
        text.getChars(0, text.length(), chars, length);
        length += text.length();
        return this;
    }

    public StringBuilder append(char[] chars, int start, int length) {
        ensure(length);
        System.arraycopy(chars, start, this.chars, this.length, length);
        this.length += length;
        return this;
    }

    @Override public int length() { return length; }
    @Override public char charAt(int index) {
        if (index < 0 || index >= length) throw new StringIndexOutOfBoundsException(index);
        return chars[index];
    }
    /**
     * Bounds are checked only against the buffer, not length, so an end past length reads leftover
     * characters; libGDX throws StringIndexOutOfBoundsException there.
     */
    @Override public CharSequence subSequence(int start, int end) { return new String(chars, start, end - start); }
    @Override public String toString() { return new String(chars, 0, length); }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringBuilder)) return false;
        StringBuilder b = (StringBuilder) other;
        if (b.length != length) return false;
        for (int i = 0; i < length; i++) if (chars[i] != b.chars[i]) return false;
        return true;
    }

    @Override public int hashCode() {
        int h = 1;
        for (int i = 0; i < length; i++) h = 31 * h + chars[i];
        return h;
    }

    @Override public int compareTo(StringBuilder other) { return toString().compareTo(other.toString()); }
}
