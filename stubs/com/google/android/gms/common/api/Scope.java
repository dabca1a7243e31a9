// Stand-in for Play services' Scope: the name of an OAuth scope such as "profile".
package com.google.android.gms.common.api;

public final class Scope {
	public final String scopeUri;

	public Scope(String scopeUri) {
		this.scopeUri = scopeUri;
	}
}
