// Stand-in for Play services' sign-in client builder (q3.b_2): builds the refusing sign-in client r3.a_2.
package q3;

import android.content.Context;

public final class b_2 extends v2.a_2.a_3<r3.a_2, a_2> {
	@Override
	public r3.a_2 a(Context context, a_2 options) {
		return new r3.a_2();
	}
}
