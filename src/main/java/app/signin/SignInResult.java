/*
 * Parcelable sign-in outcome holding a version code, a result code and an optional Intent;
 * writeToParcel emits fields 1 to 3, which SignInResultCreator passes back into the three-argument
 * constructor.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SignInResult extends AbstractSafeParcelable implements Result {
	public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();
	public Intent data;
	public int resultCode;
	public final int versionCode;

	/**
	 * Defaults to version code 2, result code 0 and no Intent, which getStatus reports as success.
	 */
	public SignInResult() {
		versionCode = 2;
		resultCode = 0;
		data = null;
	}

	/**
	 * The first argument becomes versionCode despite its name; SignInResultCreator passes field 1
	 * here.
	 */
	public SignInResult(int state, int resultCode, Intent intent) {
		this.versionCode = state;
		this.resultCode = resultCode;
		data = intent;
	}

	@Override
	public final Status getStatus() {
		// Only result code 0 maps to Status.RESULT_SUCCESS; any other code, negative included, gives Status.RESULT_CANCELED.
		if (resultCode == 0) {
			return Status.RESULT_SUCCESS;
		} else {
			return Status.RESULT_CANCELED;
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		int stateValue = versionCode;
		// Fields 1 and 2 are written by hand as a fixed header int and then the value; the
		// reader's char cast keeps the low 16 bits, so 0x40001 gives case 1 and 0x40002 gives case
		// 2.
		parcel.writeInt(0x40001);
		parcel.writeInt(stateValue);
		int resultValue = resultCode;
		parcel.writeInt(0x40002);
		parcel.writeInt(resultValue);
		// A null Intent is omitted, which leaves the reader's intent null.
		SafeParcelWriter.writeParcelable(parcel, 3, data, flags, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
