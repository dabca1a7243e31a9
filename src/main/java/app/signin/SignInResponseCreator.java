/*
 * Reads a SignInResponse from a SafeParcelable parcel: each loop step reads one field header, then
 * either fills the code, the ConnectionResult or the ResolveAccountResponse, or skips the field.
 * After the loop ensureAtEnd checks the position, and the constructor receives the three values in
 * its own parameter order.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Unlisted field ids fall to the default branch, and missing ones keep 0 or null.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int code = 0;
		ResolveAccountResponse options = null;
		// Despite its name, account holds the ConnectionResult from field 2.
		ConnectionResult account = null;
		for (; parcel.dataPosition() < end; ) {
			int header = parcel.readInt();
			// The low 16 bits of the header select the field.
			switch (0xffff & header) {
				case 1:
					code = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					account = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
					break;
				case 3:
					options = SafeParcelReader.createParcelable(parcel, header, ResolveAccountResponse.CREATOR);
					break;
				default:
					// Skipping advances by the header's declared size, keeping later fields
					// aligned.
					SafeParcelReader.skipUnknownField(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// Argument order must match the constructor: code, then the ConnectionResult, then the
		// ResolveAccountResponse.
		return new SignInResponse(code, account, options);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInResponse[size];
	}
}
