// Stand-in for Play services' binder proxy base (i3.a_2): p = the remote binder, q = the interface descriptor.
package i3;

import android.os.IBinder;
import android.os.IInterface;

public class a_2 implements IInterface {
	public final IBinder p;
	public final String q;

	// The int tells apart proxy kinds that share this base; nothing reads it.
	public a_2(IBinder remote, String descriptor, int kind) {
		p = remote;
		q = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return p;
	}
}
