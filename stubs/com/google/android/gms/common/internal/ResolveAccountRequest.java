// Stand-in for Play services' ResolveAccountRequest: the account a sign-in asks for, as a safe parcelable.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountRequest extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ResolveAccountRequest> CREATOR = new Parcelable.Creator<ResolveAccountRequest>() {
		@Override
		public ResolveAccountRequest createFromParcel(Parcel parcel) {
			int end = SafeParcelReader.validateObjectHeader(parcel);
			int version = 0;
			Account account = null;
			int sessionId = 0;
			while (parcel.dataPosition() < end) {
				int header = parcel.readInt();
				switch (header & 0xffff) {
					case 1:
						version = SafeParcelReader.readInt(parcel, header);
						break;
					case 2:
						account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
						break;
					case 3:
						sessionId = SafeParcelReader.readInt(parcel, header);
						break;
					default:
						SafeParcelReader.skipUnknownField(parcel, header);
						break;
				}
			}
			SafeParcelReader.ensureAtEnd(parcel, end);
			return new ResolveAccountRequest(version, account, sessionId);
		}

		@Override
		public ResolveAccountRequest[] newArray(int size) {
			return new ResolveAccountRequest[size];
		}
	};

	public final int version;
	public final Account account;
	public final int sessionId;

	public ResolveAccountRequest(int version, Account account, int sessionId) {
		this.version = version;
		this.account = account;
		this.sessionId = sessionId;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes fields 1 to 3 only; Play services' request also carries a GoogleSignInAccount
		// hint as field 4, which the reader here skips as unknown.
		int header = SafeParcelWriter.beginVariableData(parcel, SafeParcelReader.OBJECT_HEADER);
		parcel.writeInt(0x40001);
		parcel.writeInt(version);
		SafeParcelWriter.writeParcelable(parcel, 2, account, flags, false);
		parcel.writeInt(0x40003);
		parcel.writeInt(sessionId);
		SafeParcelWriter.finishVariableData(parcel, header);
	}
}
