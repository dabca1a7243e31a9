// Stand-in for Play services' Api (v2.a_2): its options marker (c_2) and client builder (a_3).
package v2;

public final class a_2 {
	private a_2() {
	}

	// Api.ApiOptions: the options an API client is built with.
	public interface c_2 {
	}

	// Api.AbstractClientBuilder of the client T with options O; nothing asks it for a client here.
	public abstract static class a_3<T, O> {
	}
}
