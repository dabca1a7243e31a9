package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The code is field 1 and the account field 2, matching ConnectRequestCreator.
 */
public final class ConnectRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ConnectRequest> CREATOR = new ConnectRequestCreator();
	public final ResolveAccountRequest account;
	public final int code;

	public ConnectRequest(int code, ResolveAccountRequest account) {
		this.code = code;
		this.account = account;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		int codeValue = code;
		// Inline header whose low 16 bits give field id 1.
		parcel.writeInt(0x40001);
		parcel.writeInt(codeValue);
		SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
