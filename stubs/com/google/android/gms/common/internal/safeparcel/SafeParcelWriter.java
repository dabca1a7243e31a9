// Stand-in for Play services' SafeParcelWriter: an object header with its length, then each field under its id and size.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
	private SafeParcelWriter() {
	}

	// Starts an object or a field whose size is not known yet: the id with the 0xffff size mark, then a
	// size placeholder. Returns where the content starts.
	public static int beginVariableData(Parcel parcel, int id) {
		parcel.writeInt(0xffff0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	// Ends what beginVariableData started: fills in the size of the content written since.
	public static void finishVariableData(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
		if (value == null) {
			nullField(parcel, id, writeNull);
			return;
		}
		int start = beginVariableData(parcel, id);
		value.writeToParcel(parcel, flags);
		finishVariableData(parcel, start);
	}

	public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
		if (value == null) {
			nullField(parcel, id, writeNull);
			return;
		}
		int start = beginVariableData(parcel, id);
		parcel.writeString(value);
		finishVariableData(parcel, start);
	}

	public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
		if (value == null) {
			nullField(parcel, id, writeNull);
			return;
		}
		int start = beginVariableData(parcel, id);
		parcel.writeStringList(value);
		finishVariableData(parcel, start);
	}

	// A null value is either left out or written as an empty field (size 0 in the header's high 16 bits).
	private static void nullField(Parcel parcel, int id, boolean writeNull) {
		if (writeNull) {
			parcel.writeInt(id & 0xffff);
		}
	}
}
