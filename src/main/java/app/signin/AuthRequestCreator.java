package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import x2.d0_2;

/**
 * Unlisted field ids fall to the default branch, and missing ones keep 0 or null.
 */
public final class AuthRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = y2.b_2.r(parcel);
		int code = 0;
		d0_2 options = null;
		u2.b_2 account = null;
		for (; parcel.dataPosition() < end; ) {
			int header = parcel.readInt();
			// The low 16 bits of the header select the field.
			switch (0xffff & header) {
				case 1:
					code = y2.b_2.n(parcel, header);
					break;
				case 2:
					account = y2.b_2.d(parcel, header, u2.b_2.CREATOR);
					break;
				case 3:
					options = y2.b_2.d(parcel, header, d0_2.CREATOR);
					break;
				default:
					y2.b_2.q(parcel, header);
					break;
			}
		}
		y2.b_2.j(parcel, end);
		return new AuthRequest(code, account, options);
	}

	@Override
	public final Object[] newArray(int size) {
		return new AuthRequest[size];
	}
}
