/*
 * A SafeParcelable sign-in response carrying a version code, a ConnectionResult and a
 * ResolveAccountResponse. writeToParcel opens an object header, writes the code inline as field 1,
 * then the two parcelables as fields 2 and 3, and finishVariableData back-fills the total size.
 * SignInResponseCreator parses the same ids back, and CREATOR exposes that creator to the
 * platform.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Code, account and options are fields 1, 2 and 3, matching SignInResponseCreator.
 */
public final class SignInResponse extends AbstractSafeParcelable {
	public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();
	public final ConnectionResult connectionResult;
	public final int versionCode;
	public final ResolveAccountResponse accountResponse;

	/**
	 * Parameter names do not match types: account becomes connectionResult and options becomes
	 * accountResponse.
	 */
	public SignInResponse(int code, ConnectionResult account, ResolveAccountResponse options) {
		this.versionCode = code;
		this.connectionResult = account;
		this.accountResponse = options;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		int codeValue = versionCode;
		// Inline header for field 1; low 16 bits are the id.
		parcel.writeInt(0x40001);
		parcel.writeInt(codeValue);
		SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
		// Either parcelable written as null with writeNull false omits its field, so the reader
		// keeps null for it.
		SafeParcelWriter.writeParcelable(parcel, 3, accountResponse, flags, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
