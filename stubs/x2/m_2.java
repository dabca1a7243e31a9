// Stand-in for Play services' Preconditions (x2.m_2): b = checkArgument, k = checkState.
package x2;

public final class m_2 {
	private m_2() {
	}

	public static void b(boolean condition, Object message) {
		if (!condition) {
			throw new IllegalArgumentException(String.valueOf(message));
		}
	}

	public static void k(boolean condition, Object message) {
		if (!condition) {
			throw new IllegalStateException(String.valueOf(message));
		}
	}
}
