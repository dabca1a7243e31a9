// Stand-in for Play services' Result (v2.h_2): g() = getStatus.
package v2;

import com.google.android.gms.common.api.Status;

public interface h_2 {
	Status g();
}
