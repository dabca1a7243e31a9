/*
 * Parses a SignInRequest from a SafeParcelable parcel, reading field headers until the object's
 * end and dispatching on each field id.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * A missing field leaves the code at 0 or the account null.
 */
public final class SignInRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int code = 0;
		ResolveAccountRequest account = null;
		// Fields are read in whatever order they appear, so a writer may place field 2 before
		// field 1.
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Masking with 0xffff keeps the field id, the same as the char cast in the other
			// creators.
			switch (0xffff & header) {
				case 1:
					code = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					// The nested request is read with ResolveAccountRequest.CREATOR, which
					// consumes exactly the bytes that header declares.
					account = SafeParcelReader.createParcelable(parcel, header, ResolveAccountRequest.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new SignInRequest(code, account);
	}

	@Override
	public final Object[] newArray(int size) {
		// The declared type is Object[] under the raw Creator, but the array is a SignInRequest[],
		// so callers can cast it.
		return new SignInRequest[size];
	}
}
