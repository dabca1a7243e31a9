// Stand-in for Play services' Objects helper: null-safe equality.
package com.google.android.gms.common.internal;

public final class Objects {
	private Objects() {
	}

	public static boolean equal(Object first, Object second) {
		return java.util.Objects.equals(first, second);
	}
}
