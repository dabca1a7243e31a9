// Stand-in for Play services' ConnectionResult (u2.b_2): a connection's status code and message, as a safe parcelable.
package u2;

import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

public final class b_2 extends y2.a_2 {
	public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
		@Override
		public b_2 createFromParcel(Parcel parcel) {
			int end = y2.b_2.r(parcel);
			int statusCode = 0;
			String message = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch (header & 0xffff) {
					case 1:
						statusCode = y2.b_2.n(parcel, header);
						break;
					case 2:
						message = y2.b_2.e(parcel, header);
						break;
					default:
						y2.b_2.q(parcel, header);
						break;
				}
			}
			y2.b_2.j(parcel, end);
			return new b_2(statusCode, message);
		}

		@Override
		public b_2[] newArray(int size) {
			return new b_2[size];
		}
	};

	public final int statusCode;
	public final String message;

	public b_2(int statusCode, String message) {
		this.statusCode = statusCode;
		this.message = message;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, y2.b_2.OBJECT_HEADER);
		parcel.writeInt(0x40001);
		parcel.writeInt(statusCode);
		q_2.e(parcel, 2, message, false);
		q_2.p(parcel, header);
	}
}
