// Stand-in for the Creator of AccountToken: reads fields 1 and 2 back, skipping unknown ones.
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AccountToken from a SafeParcelable parcel: fields may arrive in any order, and a field
 * that never appears leaves its value null.
 */
public final class AccountTokenCreator implements Parcelable.Creator<AccountToken> {
	@Override
	public AccountToken createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String accountName = null;
		String token = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of each field header hold the field id, so a header with id 1 fills
			// accountName.
			switch (header & 0xffff) {
				case 1:
					accountName = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					token = SafeParcelReader.createString(parcel, header);
					break;
				default:
					// Unknown ids are skipped by their encoded size, so fields added later do not
					// break reading.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Throws if reading did not stop exactly at the object's end.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new AccountToken(accountName, token);
	}

	@Override
	public AccountToken[] newArray(int size) {
		return new AccountToken[size];
	}
}
