/*
 * Client-side Binder proxy for the sign-in service; signIn marshals a request and a callback
 * binder, then makes a synchronous call with transaction code 12.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public final class SignInServiceProxy extends BaseProxy {
	public SignInServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.signin.internal.ISignInService", 0);
	}

	public final void signIn(SignInRequest connectRequest, SignInCallbacks callbacks) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(mDescriptor);
		// The presence marker must come before the request's fields, marking that a non-null
		// parcelable follows.
		data.writeInt(Codecs.PARCELABLE_PRESENT);
		connectRequest.writeToParcel(data, 0);
		// callbacks must be a BaseStub, or this cast throws ClassCastException.
		data.writeStrongBinder((BaseStub) callbacks);
		Parcel reply = Parcel.obtain();
		try {
			mRemote.transact(12, data, reply, 0);
			// Rethrows any exception the remote side wrote into the reply; the finally block
			// recycles both parcels even then.
			reply.readException();
		} finally {
			data.recycle();
			reply.recycle();
		}
	}
}
