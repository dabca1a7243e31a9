// Stand-in for the Creator of NamedCount: reads the label (1) and count (2) back, skipping unknown ids.
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a NamedCount from a SafeParcelable parcel by field id; a missing label stays null and a
 * missing count stays 0.
 */
public final class NamedCountCreator implements Parcelable.Creator<NamedCount> {
	@Override
	public NamedCount createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String label = null;
		int count = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits select the field, so the size bits in the upper half are
			// ignored.
			switch (header & 0xffff) {
				case 1:
					label = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					count = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					// Skipping by the header's size keeps the position aligned for the next field.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Fails if the loop ended anywhere but exactly at end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new NamedCount(label, count);
	}

	@Override
	public NamedCount[] newArray(int size) {
		return new NamedCount[size];
	}
}
