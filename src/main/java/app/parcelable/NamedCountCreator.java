// Stand-in for the Creator of NamedCount: reads the label (1) and count (2) back, skipping unknown ids.
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedCountCreator implements Parcelable.Creator<NamedCount> {
	@Override
	public NamedCount createFromParcel(Parcel parcel) {
		int end = y2.b_2.r(parcel);
		String label = null;
		int count = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch (header & 0xffff) {
				case 1:
					label = y2.b_2.e(parcel, header);
					break;
				case 2:
					count = y2.b_2.n(parcel, header);
					break;
				default:
					y2.b_2.q(parcel, header);
					break;
			}
		}
		y2.b_2.j(parcel, end);
		return new NamedCount(label, count);
	}

	@Override
	public NamedCount[] newArray(int size) {
		return new NamedCount[size];
	}
}
