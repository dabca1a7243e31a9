/*
 * Parcelable pairing of an account name with a token, written in the SafeParcel format; the static
 * CREATOR is the Parcelable.Creator the platform uses to rebuild instances.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountToken extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AccountToken> CREATOR = new AccountTokenCreator();
	public final String accountName;
	public final String token;

	public AccountToken(String accountName, String token) {
		this.accountName = accountName;
		this.token = token;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value returned here must be passed to SafeParcelWriter.finishVariableData once every field is written.
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		// Ids 1 and 2 identify the fields when the parcel is read, so they must not change; false
		// means a null value is left out rather than written as null.
		SafeParcelWriter.writeString(parcel, 1, accountName, false);
		SafeParcelWriter.writeString(parcel, 2, token, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
