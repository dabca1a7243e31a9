// Stand-in for Play services' sign-in client. No sign-in service runs here: its service binder refuses every call.
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.aidl.BaseStub;

public class SignInClientImpl {
	public static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInService";

	// The service a sign-in request is sent to; it answers each call with an UnsupportedOperationException.
	public final IBinder service = new BaseStub(DESCRIPTOR) {
		@Override
		protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
			if (reply != null) {
				reply.writeException(new UnsupportedOperationException("Sign-in is not available"));
			}
			return true;
		}
	};
}
