// Stand-in for Play services' Status: a call's status code.
package com.google.android.gms.common.api;

public final class Status {
	public static final Status RESULT_SUCCESS = new Status(0);
	public static final Status RESULT_CANCELED = new Status(16);

	public final int statusCode;

	public Status(int statusCode) {
		this.statusCode = statusCode;
	}
}
