/*
 * Rebuilds a ScopesResult by reading field headers until the object's end position, keeping field
 * 1 as the scope list and field 2 as the token.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ScopesResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		ArrayList<String> scopes = null;
		String token = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits, which select the case; ids other than
			// 1 and 2 are skipped, not rejected.
			switch ((char) header) {
				case 1:
					scopes = SafeParcelReader.createStringList(parcel, header);
					break;
				case 2:
					token = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Fails if reading did not stop exactly at the end position; fields never seen stay null.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ScopesResult(scopes, token);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ScopesResult[size];
	}
}
