// Stand-in for Play services' AbstractSafeParcelable (y2.a_2): a Parcelable that writes itself field by field.
package y2;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
