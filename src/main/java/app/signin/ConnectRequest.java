package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

import x2.b0_2;

/**
 * The code is field 1 and the account field 2, matching ConnectRequestCreator.
 */
public final class ConnectRequest extends y2.a_2 {
	public static final Parcelable.Creator<ConnectRequest> CREATOR = new ConnectRequestCreator();
	public final b0_2 account;
	public final int code;

	public ConnectRequest(int code, b0_2 account) {
		this.code = code;
		this.account = account;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, 20293);
		int codeValue = code;
		// Inline header whose low 16 bits give field id 1.
		parcel.writeInt(0x40001);
		parcel.writeInt(codeValue);
		q_2.d(parcel, 2, account, flags, false);
		q_2.p(parcel, header);
	}
}
