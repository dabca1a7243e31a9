/*
 * Carries a list of scope strings plus a token as a SafeParcelable Result that ScopesResultCreator
 * rebuilds; its status depends only on whether the token is present.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ScopesResult extends AbstractSafeParcelable implements Result {
	public static final Parcelable.Creator<ScopesResult> CREATOR = new ScopesResultCreator();
	public final List<String> scopes;
	public final String token;

	public ScopesResult(List<String> scopes, String token) {
		this.scopes = scopes;
		this.token = token;
	}

	@Override
	public final Status getStatus() {
		// A null token reports cancelled even when the scope list has entries; any non-null token
		// reports success, whatever the list holds.
		if (token != null) {
			return Status.RESULT_SUCCESS;
		} else {
			return Status.RESULT_CANCELED;
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		// Ids 1 and 2 are the cases ScopesResultCreator switches on; a null list or token is
		// omitted, so the reader leaves that field null.
		SafeParcelWriter.writeStringList(parcel, 1, scopes, false);
		SafeParcelWriter.writeString(parcel, 2, token, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
