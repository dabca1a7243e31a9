// Stand-in for Play services' ResolveAccountRequest (x2.b0_2): the account a sign-in asks for, as a safe parcelable.
package x2;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

public final class b0_2 extends y2.a_2 {
	public static final Parcelable.Creator<b0_2> CREATOR = new Parcelable.Creator<b0_2>() {
		@Override
		public b0_2 createFromParcel(Parcel parcel) {
			int end = y2.b_2.r(parcel);
			int version = 0;
			Account account = null;
			int sessionId = 0;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch (header & 0xffff) {
					case 1:
						version = y2.b_2.n(parcel, header);
						break;
					case 2:
						account = y2.b_2.d(parcel, header, Account.CREATOR);
						break;
					case 3:
						sessionId = y2.b_2.n(parcel, header);
						break;
					default:
						y2.b_2.q(parcel, header);
						break;
				}
			}
			y2.b_2.j(parcel, end);
			return new b0_2(version, account, sessionId);
		}

		@Override
		public b0_2[] newArray(int size) {
			return new b0_2[size];
		}
	};

	public final int version;
	public final Account account;
	public final int sessionId;

	public b0_2(int version, Account account, int sessionId) {
		this.version = version;
		this.account = account;
		this.sessionId = sessionId;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, y2.b_2.OBJECT_HEADER);
		parcel.writeInt(0x40001);
		parcel.writeInt(version);
		q_2.d(parcel, 2, account, flags, false);
		parcel.writeInt(0x40003);
		parcel.writeInt(sessionId);
		q_2.p(parcel, header);
	}
}
