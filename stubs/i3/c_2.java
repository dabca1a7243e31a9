// Stand-in for Play services' binder parcel helper (i3.c_2): a = the marker written ahead of a non-null parcelable.
package i3;

public final class c_2 {
	public static final int a = 1;

	private c_2() {
	}
}
