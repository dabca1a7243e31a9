package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Code, account and options are fields 1, 2 and 3, matching AuthRequestCreator.
 */
public final class AuthRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AuthRequest> CREATOR = new AuthRequestCreator();
	public final ConnectionResult account;
	public final int code;
	public final ResolveAccountResponse options;

	public AuthRequest(int code, ConnectionResult account, ResolveAccountResponse options) {
		this.code = code;
		this.account = account;
		this.options = options;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		int codeValue = code;
		// Inline header for field 1; low 16 bits are the id.
		parcel.writeInt(0x40001);
		parcel.writeInt(codeValue);
		SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
		SafeParcelWriter.writeParcelable(parcel, 3, options, flags, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
