// Stand-in for Play services' Objects helper (x2.l_2): null-safe equality.
package x2;

import java.util.Objects;

public final class l_2 {
	private l_2() {
	}

	public static boolean a(Object first, Object second) {
		return Objects.equals(first, second);
	}
}
