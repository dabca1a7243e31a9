// Stand-in for Play services' SafeParcelReader: reads what SafeParcelWriter writes, each field by its header.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Malformed input throws BadParcelableException here; Play services' reader throws its own
 * SafeParcelReader.ParseException.
 */
public final class SafeParcelReader {
	// Id of the header in front of every safe-parcelable object.
	public static final int OBJECT_HEADER = 20293;

	private SafeParcelReader() {
	}

	// Size of the field whose header was just read: the high 16 bits, or the int that follows them when they are 0xffff.
	private static int size(Parcel parcel, int header) {
		return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
	}

	// Reads the object header and returns the position where the object's fields end.
	public static int validateObjectHeader(Parcel parcel) {
		int header = parcel.readInt();
		int size = size(parcel, header);
		int start = parcel.dataPosition();
		if ((header & 0xffff) != OBJECT_HEADER) {
			throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
		}
		int end = start + size;
		if (size < 0 || end > parcel.dataSize()) {
			throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
		}
		return end;
	}

	public static int readInt(Parcel parcel, int header) {
		int size = size(parcel, header);
		if (size != 4) {
			throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
		}
		return parcel.readInt();
	}

	public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
		int size = size(parcel, header);
		if (size == 0) {
			return null;
		}
		int start = parcel.dataPosition();
		T value = creator.createFromParcel(parcel);
		parcel.setDataPosition(start + size);
		return value;
	}

	public static String createString(Parcel parcel, int header) {
		int size = size(parcel, header);
		if (size == 0) {
			return null;
		}
		int start = parcel.dataPosition();
		String value = parcel.readString();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static ArrayList<String> createStringList(Parcel parcel, int header) {
		int size = size(parcel, header);
		if (size == 0) {
			return null;
		}
		int start = parcel.dataPosition();
		ArrayList<String> value = parcel.createStringArrayList();
		parcel.setDataPosition(start + size);
		return value;
	}

	// Skips a field the reader does not know.
	public static void skipUnknownField(Parcel parcel, int header) {
		int size = size(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	// Checks that the fields ended exactly where the object header said.
	public static void ensureAtEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new BadParcelableException("Overread allowed size end=" + end);
		}
	}
}
