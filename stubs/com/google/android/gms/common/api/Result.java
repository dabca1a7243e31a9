// Stand-in for Play services' Result.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.Status;

public interface Result {
	Status getStatus();
}
