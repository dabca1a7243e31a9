/*
 * Parcelable label and count in the SafeParcel format: the label goes through SafeParcelWriter as
 * field 1 and the count is written by hand.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedCount extends AbstractSafeParcelable {
	public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator();
	public final int count;
	public final String label;

	public NamedCount(String label, int count) {
		this.label = label;
		this.count = count;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		SafeParcelWriter.writeString(parcel, 1, label, false);
		// The count goes out as two raw ints, this fixed header and then the value, instead of
		// through a SafeParcelWriter helper.
		parcel.writeInt(0x40002);
		parcel.writeInt(count);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
