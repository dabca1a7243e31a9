// Stand-in for Play services' Result (v2.h_2): g() = getStatus.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.Status;

public interface Result {
	Status getStatus();
}
