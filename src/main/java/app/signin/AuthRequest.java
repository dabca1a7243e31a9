package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

import x2.d0_2;

/**
 * Code, account and options are fields 1, 2 and 3, matching AuthRequestCreator.
 */
public final class AuthRequest extends y2.a_2 {
	public static final Parcelable.Creator<AuthRequest> CREATOR = new AuthRequestCreator();
	public final u2.b_2 account;
	public final int code;
	public final d0_2 options;

	public AuthRequest(int code, u2.b_2 account, d0_2 options) {
		this.code = code;
		this.account = account;
		this.options = options;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, 20293);
		int codeValue = code;
		// Inline header for field 1; low 16 bits are the id.
		parcel.writeInt(0x40001);
		parcel.writeInt(codeValue);
		q_2.d(parcel, 2, account, flags, false);
		q_2.d(parcel, 3, options, flags, false);
		q_2.p(parcel, header);
	}
}
