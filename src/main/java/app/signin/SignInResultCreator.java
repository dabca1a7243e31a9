package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields absent from the parcel keep their defaults: state 0, result code 0, null intent.
 */
public final class SignInResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = y2.b_2.r(parcel);
		int state = 0;
		Intent intent = null;
		int resultCode = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the low 16 bits of the header, which carry the field id.
			switch ((char) header) {
				case 1:
					state = y2.b_2.n(parcel, header);
					break;
				case 2:
					resultCode = y2.b_2.n(parcel, header);
					break;
				case 3:
					intent = y2.b_2.d(parcel, header, Intent.CREATOR);
					break;
				// Any other field id goes here, so newer fields do not end the loop.
				default:
					y2.b_2.q(parcel, header);
					break;
			}
		}
		y2.b_2.j(parcel, end);
		return new SignInResult(state, resultCode, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInResult[size];
	}
}
