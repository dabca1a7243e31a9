// Stand-in for Play services' ResolveAccountResponse (x2.d0_2): the outcome of resolving an account, as a safe parcelable.
package x2;

import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

public final class d0_2 extends y2.a_2 {
	public static final Parcelable.Creator<d0_2> CREATOR = new Parcelable.Creator<d0_2>() {
		@Override
		public d0_2 createFromParcel(Parcel parcel) {
			int end = y2.b_2.r(parcel);
			int version = 0;
			u2.b_2 connectionResult = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch (header & 0xffff) {
					case 1:
						version = y2.b_2.n(parcel, header);
						break;
					case 2:
						connectionResult = y2.b_2.d(parcel, header, u2.b_2.CREATOR);
						break;
					default:
						y2.b_2.q(parcel, header);
						break;
				}
			}
			y2.b_2.j(parcel, end);
			return new d0_2(version, connectionResult);
		}

		@Override
		public d0_2[] newArray(int size) {
			return new d0_2[size];
		}
	};

	public final int version;
	public final u2.b_2 connectionResult;

	public d0_2(int version, u2.b_2 connectionResult) {
		this.version = version;
		this.connectionResult = connectionResult;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, y2.b_2.OBJECT_HEADER);
		parcel.writeInt(0x40001);
		parcel.writeInt(version);
		q_2.d(parcel, 2, connectionResult, flags, false);
		q_2.p(parcel, header);
	}
}
