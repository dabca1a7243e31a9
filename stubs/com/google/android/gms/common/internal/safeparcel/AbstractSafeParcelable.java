// Stand-in for Play services' AbstractSafeParcelable: a Parcelable that writes itself field by field.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
