package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import x2.b0_2;

/**
 * A missing field leaves the code at 0 or the account null.
 */
public final class ConnectRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = y2.b_2.r(parcel);
		int code = 0;
		b0_2 account = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Masking with 0xffff keeps the field id, the same as the char cast in the other
			// creators.
			switch (0xffff & header) {
				case 1:
					code = y2.b_2.n(parcel, header);
					break;
				case 2:
					account = y2.b_2.d(parcel, header, b0_2.CREATOR);
					break;
				default:
					y2.b_2.q(parcel, header);
					break;
			}
		}
		y2.b_2.j(parcel, end);
		return new ConnectRequest(code, account);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ConnectRequest[size];
	}
}
