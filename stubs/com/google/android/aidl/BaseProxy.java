// Stand-in for Play services' binder proxy base: the remote binder and the interface descriptor.
package com.google.android.aidl;

import android.os.IBinder;
import android.os.IInterface;

/**
 * No transact helpers, unlike the Play services base class.
 */
public class BaseProxy implements IInterface {
	public final IBinder mRemote;
	public final String mDescriptor;

	// The int tells apart proxy kinds that share this base; nothing reads it.
	public BaseProxy(IBinder remote, String descriptor, int kind) {
		mRemote = remote;
		mDescriptor = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return mRemote;
	}
}
