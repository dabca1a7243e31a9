// Stand-in for Play services' ConnectionResult: a connection's status code and message, as a safe parcelable.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResult extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
		@Override
		public ConnectionResult createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			int statusCode = 0;
			String message = null;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch (header & 0xffff) {
					case 1:
						statusCode = SafeParcelReader.readInt(parcel, header);
						break;
					case 2:
						message = SafeParcelReader.createString(parcel, header);
						break;
					default:
						SafeParcelReader.skipUnknownField(parcel, header);
						break;
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new ConnectionResult(statusCode, message);
		}

		@Override
		public ConnectionResult[] newArray(int size) {
			return new ConnectionResult[size];
		}
	};

	public final int statusCode;
	public final String message;

	public ConnectionResult(int statusCode, String message) {
		this.statusCode = statusCode;
		this.message = message;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Field 1 is the status code and field 2 the message here; Play services' ConnectionResult
		// writes a version as 1, the code as 2, a PendingIntent as 3 and the message as 4.
		int header = SafeParcelWriter.beginVariableData(parcel, SafeParcelReader.OBJECT_HEADER);
		parcel.writeInt(0x40001);
		parcel.writeInt(statusCode);
		SafeParcelWriter.writeString(parcel, 2, message, false);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
