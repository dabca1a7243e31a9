// Stand-in for Play services' binder parcel helper: PARCELABLE_PRESENT = the marker written ahead of a non-null parcelable.
package com.google.android.aidl;

public final class Codecs {
	public static final int PARCELABLE_PRESENT = 1;

	private Codecs() {
	}
}
