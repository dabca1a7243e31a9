// Stand-in for Play services' Api: its options marker and client builder.
package com.google.android.gms.common.api;

public final class Api {
	private Api() {
	}

	// Api.ApiOptions: the options an API client is built with.
	public interface ApiOptions {
	}

	// Api.AbstractClientBuilder of the client T with options O; nothing asks it for a client here.
	public abstract static class AbstractClientBuilder<T, O> {
	}
}
