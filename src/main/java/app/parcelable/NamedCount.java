package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

/**
 * Label is field 1 and count is field 2 in the parcel.
 */
public final class NamedCount extends y2.a_2 {
	public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator();
	public final int count;
	public final String label;

	public NamedCount(String label, int count) {
		this.label = label;
		this.count = count;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, 20293);
		q_2.e(parcel, 1, label, false);
		// The count's header is written inline; its low 16 bits carry field id 2.
		parcel.writeInt(0x40002);
		parcel.writeInt(count);
		q_2.p(parcel, header);
	}
}
