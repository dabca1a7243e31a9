// Stand-in for libGDX's FloatCounter (l1.c_2): counts values put in; e = the running total, a() = reset.
package l1;

public class c_2 {
    public int count;
    public float e, min = Float.MAX_VALUE, max = -Float.MAX_VALUE, average, latest;

    public void put(float value) {
        latest = value;
        e += value;
        count++;
        average = e / count;
        if (value < min) min = value;
        if (value > max) max = value;
    }

    // reset
    public void a() {
        count = 0;
        e = 0;
        min = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        average = 0;
        latest = 0;
    }
}
