package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A parcel missing either field yields null scopes or a null token.
 */
public final class ScopesResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = y2.b_2.r(parcel);
		ArrayList<String> scopes = null;
		String token = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The char cast keeps the header's low 16 bits, the field id.
			switch ((char) header) {
				case 1:
					scopes = y2.b_2.g(parcel, header);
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
		return new ScopesResult(scopes, token);
	}

	@Override
	public final Object[] newArray(int size) {
		return new ScopesResult[size];
	}
}
