// Stand-in for Play services' binder stub base: a local Binder that checks the interface token and hands each call to dispatchTransaction().
package com.google.android.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {
	public BaseStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code > LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(getInterfaceDescriptor());
		return dispatchTransaction(code, data, reply, flags);
	}

	// Serves one call; false for a call this binder does not know.
	protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		return false;
	}
}
