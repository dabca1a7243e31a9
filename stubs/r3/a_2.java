// Stand-in for Play services' sign-in client (r3.a_2). No sign-in service runs here: its service binder refuses every call.
package r3;

import android.os.IBinder;
import android.os.Parcel;

public class a_2 {
	public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";

	// The service a sign-in request is sent to; it answers each call with an UnsupportedOperationException.
	public final IBinder a = new i3.b_2(DESCRIPTOR) {
		@Override
		protected boolean a(int code, Parcel data, Parcel reply, int flags) {
			if (reply != null) {
				reply.writeException(new UnsupportedOperationException("Sign-in is not available"));
			}
			return true;
		}
	};
}
