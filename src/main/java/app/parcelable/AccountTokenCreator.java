// Stand-in for the Creator of AccountToken: reads fields 1 and 2 back, skipping unknown ones.
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountTokenCreator implements Parcelable.Creator<AccountToken> {
	@Override
	public AccountToken createFromParcel(Parcel parcel) {
		int end = y2.b_2.r(parcel);
		String accountName = null;
		String token = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch (header & 0xffff) {
				case 1:
					accountName = y2.b_2.e(parcel, header);
					break;
				case 2:
					token = y2.b_2.e(parcel, header);
					break;
				default:
					y2.b_2.q(parcel, header);
					break;
			}
		}
		y2.b_2.j(parcel, end);
		return new AccountToken(accountName, token);
	}

	@Override
	public AccountToken[] newArray(int size) {
		return new AccountToken[size];
	}
}
