/*
 * Reads a SignInResult back from a SafeParcel, walking field headers up to the object's end and
 * keeping the last value seen for each of fields 1 to 3.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Missing fields fall back to 0, 0 and null, so a parcel without field 1 yields version
		// code 0, unlike the no-argument constructor's 2.
		int state = 0;
		Intent intent = null;
		int resultCode = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case 1:
					state = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					resultCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		// Fails unless reading stopped exactly at the end position.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new SignInResult(state, resultCode, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInResult[size];
	}
}
