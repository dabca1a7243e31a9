/*
 * A SafeParcelable sign-in request holding a version code and a ResolveAccountRequest.
 * writeToParcel wraps both fields in an object header opened by beginVariableData and closed by
 * finishVariableData, which back-fills the size. SignInRequestCreator reads the same layout back
 * through CREATOR.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The code is field 1 and the account field 2, matching SignInRequestCreator.
 */
public final class SignInRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator<SignInRequest> CREATOR = new SignInRequestCreator();
	public final ResolveAccountRequest accountRequest;
	public final int versionCode;

	public SignInRequest(int code, ResolveAccountRequest account) {
		this.versionCode = code;
		this.accountRequest = account;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		int codeValue = versionCode;
		// Inline header whose low 16 bits give field id 1.
		parcel.writeInt(0x40001);
		parcel.writeInt(codeValue);
		// With false as the last argument, a null accountRequest writes no field 2 at all, and the
		// creator then leaves it null.
		SafeParcelWriter.writeParcelable(parcel, 2, accountRequest, flags, false);
		// Must follow every field write, since it fixes up the length stored at header.
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
