package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import s1.q_2;

/**
 * Writes account name as field 1 and token as field 2; keep these ids so CREATOR reads the same
 * fields back.
 */
public final class AccountToken extends y2.a_2 {
	public static final Parcelable.Creator<AccountToken> CREATOR = new AccountTokenCreator();
	public final String accountName;
	public final String token;

	public AccountToken(String accountName, String token) {
		this.accountName = accountName;
		this.token = token;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The value returned here must be passed to q_2.p once every field is written.
		int header = q_2.k(parcel, 20293);
		q_2.e(parcel, 1, accountName, false);
		q_2.e(parcel, 2, token, false);
		q_2.p(parcel, header);
	}
}
