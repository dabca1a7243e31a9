// Stand-in for Play services' Api (v2.a_2): its options marker (c_2) and client builder (a_3).
package v2;

import android.content.Context;

public final class a_2 {
	private a_2() {
	}

	// Api.ApiOptions: the options an API client is built with.
	public interface c_2 {
	}

	// Api.AbstractClientBuilder: builds the client T from its options O.
	public abstract static class a_3<T, O> {
		public abstract T a(Context context, O options);
	}
}
