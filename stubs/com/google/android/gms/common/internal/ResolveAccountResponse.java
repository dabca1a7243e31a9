// Stand-in for Play services' ResolveAccountResponse: the outcome of resolving an account, as a safe parcelable.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
		@Override
		public ResolveAccountResponse createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			int version = 0;
			ConnectionResult connectionResult = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch (header & 0xffff) {
					case 1:
						version = SafeParcelReader.readInt(parcel, header);
						break;
					case 2:
						connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
						break;
					default:
						SafeParcelReader.skipUnknownField(parcel, header);
						break;
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new ResolveAccountResponse(version, connectionResult);
		}

		@Override
		public ResolveAccountResponse[] newArray(int size) {
			return new ResolveAccountResponse[size];
		}
	};

	public final int version;
	public final ConnectionResult connectionResult;

	public ResolveAccountResponse(int version, ConnectionResult connectionResult) {
		this.version = version;
		this.connectionResult = connectionResult;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Field 2 is the ConnectionResult here; in Play services' response field 2 is an
		// account-accessor binder, the ConnectionResult is field 3, and two booleans follow as 4
		// and 5.
		int header = SafeParcelWriter.beginVariableData(parcel, SafeParcelReader.OBJECT_HEADER);
		parcel.writeInt(0x40001);
		parcel.writeInt(version);
		SafeParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
