package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import s1.q_2;

/**
 * Scopes travel as field 1 and token as field 2, matching ScopesResultCreator.
 */
public final class ScopesResult extends y2.a_2 implements v2.h_2 {
	public static final Parcelable.Creator<ScopesResult> CREATOR = new ScopesResultCreator();
	public final List<String> scopes;
	public final String token;

	public ScopesResult(List<String> scopes, String token) {
		this.scopes = scopes;
		this.token = token;
	}

	@Override
	public final Status g() {
		// Status depends only on the token; scopes, even null or empty, do not affect it.
		if (token != null) {
			return Status.t;
		} else {
			return Status.v;
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int header = q_2.k(parcel, 20293);
		q_2.g(parcel, 1, scopes, false);
		q_2.e(parcel, 2, token, false);
		q_2.p(parcel, header);
	}
}
