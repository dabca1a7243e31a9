// Stand-in for Play services' SafeParcelWriter (s1.q_2): an object header with its length, then each field under its id and size.
package s1;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class q_2 {
	private q_2() {
	}

	// Starts an object or a field whose size is not known yet: the id with the 0xffff size mark, then a
	// size placeholder. Returns where the content starts.
	public static int k(Parcel parcel, int id) {
		parcel.writeInt(0xffff0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	// Ends what k started: fills in the size of the content written since.
	public static void p(Parcel parcel, int start) {
		int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}

	public static void d(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
		if (value == null) {
			nullField(parcel, id, writeNull);
			return;
		}
		int start = k(parcel, id);
		value.writeToParcel(parcel, flags);
		p(parcel, start);
	}

	public static void e(Parcel parcel, int id, String value, boolean writeNull) {
		if (value == null) {
			nullField(parcel, id, writeNull);
			return;
		}
		int start = k(parcel, id);
		parcel.writeString(value);
		p(parcel, start);
	}

	public static void g(Parcel parcel, int id, List<String> value, boolean writeNull) {
		if (value == null) {
			nullField(parcel, id, writeNull);
			return;
		}
		int start = k(parcel, id);
		parcel.writeStringList(value);
		p(parcel, start);
	}

	// A null value is either left out or written as an empty field (size 0 in the header's high 16 bits).
	private static void nullField(Parcel parcel, int id, boolean writeNull) {
		if (writeNull) {
			parcel.writeInt(id & 0xffff);
		}
	}
}
