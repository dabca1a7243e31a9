/*
 * Measures the time from start() to the following tick() in milliseconds, optionally averaged over
 * samplePeriod ticks. tick() subtracts startNanos, so each tick() needs a start() before it;
 * totalNanos and tickCount keep running totals that tick() never resets.
 */
package app.game;

public class Stopwatch {
	
	public long startNanos = 0;
	public long totalNanos = 0;
	public double tickCount = 0;
	public double sampleCountdown = 1;
	public long sampleNanos = 0;
	public double samplePeriod = 1;
	public long startMillis = 0;
	
	public float tick() {
		long nanos = System.nanoTime();
		nanos -= startNanos;
		totalNanos += nanos;
		sampleNanos += nanos;
		tickCount += 1;
		sampleCountdown -= 1;
		// With samplePeriod 1 every tick reports. With a period of 4, three ticks return 0 and the
		// fourth returns the average of all four.
		if (sampleCountdown != 0 && samplePeriod != 1) {
			return 0;
		}
		double sampled = sampleNanos / samplePeriod;
		sampleNanos = 0;
		sampleCountdown = samplePeriod;
		// average milliseconds between start() and tick(), rounded to two decimals
		return (float)Math.round((sampled / 1000000.0) * 100) / 100;
	}
	
	public void start() {
		startNanos = System.nanoTime();
		if (startMillis == 0) {
			// Only the first start() sets startMillis; later calls find it nonzero and leave it
			// alone.
			startMillis = System.currentTimeMillis();
		}
	}
}
