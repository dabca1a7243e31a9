/*
 * Checks that the sign-in parcels and the app's own parcels survive being written to an Android
 * Parcel and read back through their CREATOR, including nested parcelables, an Intent and a list.
 * roundTrip is the shared path: it writes, rewinds and reads, and it asserts that the reader used
 * exactly the bytes the writer produced. One test builds a safe parcel by hand to show that a
 * creator skips a field it does not know and leaves fields that were not written at their
 * defaults. The last test sends a SignInRequest through SignInServiceProxy to a BaseStub whose
 * dispatchTransaction records what arrives: the transaction code, the request and the callbacks
 * binder.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AccountToken;
import app.parcelable.NamedCount;

import com.google.android.aidl.BaseStub;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.SignInClientImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Each safe parcel writes itself to a Parcel and its CREATOR reads every field back.
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {
	/**
	 * This is the interface descriptor for the fake service in the proxy test; the callbacks stub
	 * uses the matching ISignInCallbacks name.
	 */
	private static final String SERVICE = "com.google.android.gms.signin.internal.ISignInService";

	/**
	 * The method is generic over the creator's type, so each test gets its own class back without
	 * a cast.
	 */
	private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		try {
			value.writeToParcel(parcel, 0);
			// written marks where the writer stopped. After the read, dataPosition must match it,
			// so a creator that reads too little or too far fails here; otherwise it would shift
			// every later value in a shared parcel.
			int written = parcel.dataPosition();
			// The parcel is rewound to its start; without this, the creator would begin reading
			// past the written data.
			parcel.setDataPosition(0);
			T copy = creator.createFromParcel(parcel);
			assertEquals("reader stops where the writer stopped", written, parcel.dataPosition());
			return copy;
		} finally {
			// Recycling in finally returns the parcel to the pool even when an assert throws; the
			// copy is already built by then.
			parcel.recycle();
		}
	}

	private static SignInRequest signInRequest() {
		// The version is 7 outside and 2 inside, with session id 41, so a mix-up between the two
		// version fields would show.
		return new SignInRequest(7, new ResolveAccountRequest(2, new Account("player@example.com", "com.google"), 41));
	}

	private static void assertSignInRequest(SignInRequest expected, SignInRequest copy) {
		assertEquals(expected.versionCode, copy.versionCode);
		assertEquals(expected.accountRequest.version, copy.accountRequest.version);
		// The Account check relies on Account.equals, which compares the name and the type.
		assertEquals(expected.accountRequest.account, copy.accountRequest.account);
		assertEquals(expected.accountRequest.sessionId, copy.accountRequest.sessionId);
	}

	@Test
	public void signInRequestAndResponse() {
		SignInRequest request = signInRequest();
		assertSignInRequest(request, roundTrip(request, SignInRequest.CREATOR));

		// Status codes 4 and 13 and the two messages all differ, so a swap between the outer
		// result and the one inside the account response is caught.
		SignInResponse response = new SignInResponse(3, new ConnectionResult(4, "sign-in required"),
				new ResolveAccountResponse(1, new ConnectionResult(13, "internal error")));
		SignInResponse copy = roundTrip(response, SignInResponse.CREATOR);
		assertEquals(3, copy.versionCode);
		assertEquals(4, copy.connectionResult.statusCode);
		assertEquals("sign-in required", copy.connectionResult.message);
		assertEquals(1, copy.accountResponse.version);
		assertEquals(13, copy.accountResponse.connectionResult.statusCode);
		assertEquals("internal error", copy.accountResponse.connectionResult.message);
	}

	@Test
	public void resultsKeepTheirFieldsAndStatus() {
		ScopesResult scopes = roundTrip(new ScopesResult(Arrays.asList("profile", "email"), "token-1"),
				ScopesResult.CREATOR);
		assertEquals(Arrays.asList("profile", "email"), scopes.scopes);
		assertEquals("token-1", scopes.token);
		// assertSame requires the shared RESULT_SUCCESS constant itself from getStatus, not an
		// equal copy.
		assertSame(Status.RESULT_SUCCESS, scopes.getStatus());

		// The intent carries an action, a data URI and an int extra, so all three must survive
		// being written inside the result.
		Intent intent = new Intent("app.action.RESOLVE", Uri.parse("app://sign-in/5")).putExtra("attempt", 2);
		SignInResult result = roundTrip(new SignInResult(5, 9, intent), SignInResult.CREATOR);
		assertEquals(5, result.versionCode);
		assertEquals(9, result.resultCode);
		assertEquals("app.action.RESOLVE", result.data.getAction());
		assertEquals(Uri.parse("app://sign-in/5"), result.data.getData());
		assertEquals(2, result.data.getIntExtra("attempt", 0));
		// For this result, version 5 with result code 9 and an intent, getStatus gives the shared
		// RESULT_CANCELED constant.
		assertSame(Status.RESULT_CANCELED, result.getStatus());
	}

	@Test
	public void appSetParcels() {
		AccountToken token = roundTrip(new AccountToken("player@example.com", "app.package"), AccountToken.CREATOR);
		assertEquals("player@example.com", token.accountName);
		assertEquals("app.package", token.token);

		NamedCount count = roundTrip(new NamedCount("4f1c-id", 2), NamedCount.CREATOR);
		assertEquals("4f1c-id", count.label);
		assertEquals(2, count.count);
	}

	@Test
	public void creatorSkipsUnknownFieldsAndKeepsDefaultsForMissingOnes() {
		Parcel parcel = Parcel.obtain();
		// beginVariableData writes the object header and returns its position, so
		// finishVariableData can fill in the object's length once the fields are written.
		int header = SafeParcelWriter.beginVariableData(parcel, 20293);
		// Two fields are written by hand as a header int followed by a value; the asserts below
		// find 6 as versionCode and -1 as resultCode.
		parcel.writeInt(0x40001);
		parcel.writeInt(6);
		// SignInResult does not read field 12, so this string must be stepped over, not misread.
		SafeParcelWriter.writeString(parcel, 12, "from a newer version", false);
		parcel.writeInt(0x40002);
		parcel.writeInt(-1);
		SafeParcelWriter.finishVariableData(parcel, header);
		int written = parcel.dataPosition();
		parcel.setDataPosition(0);
		SignInResult result = SignInResult.CREATOR.createFromParcel(parcel);
		// A final position equal to written shows that the creator passed the unknown string and
		// stopped at the object's end.
		assertEquals(written, parcel.dataPosition());
		assertEquals(6, result.versionCode);
		assertEquals(-1, result.resultCode);
		// The intent field was never written, so it keeps its default, null.
		assertNull(result.data);
		parcel.recycle();
	}

	@Test
	public void proxySendsTheRequestThroughTheBinderAndTheStandInServiceRefuses() throws Exception {
		// A local BaseStub subclass is a real binder that also implements SignInCallbacks, so the
		// proxy can write it into the parcel and the service can read it back.
		class Callbacks extends BaseStub implements SignInCallbacks {
			Callbacks() {
				super("com.google.android.gms.signin.internal.ISignInCallbacks");
			}
		}
		Callbacks callbacks = new Callbacks();
		SignInRequest request = signInRequest();
		// One-element arrays let the anonymous service record what it receives, since captured
		// locals must be effectively final.
		SignInRequest[] received = new SignInRequest[1];
		IBinder[] receivedCallbacks = new IBinder[1];
		int[] receivedCode = new int[1];
		BaseStub service = new BaseStub(SERVICE) {
			@Override
			protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
				receivedCode[0] = code;
				// The reads follow the order in which the proxy writes: a leading 1 before the
				// request parcelable, then the request, then the callbacks binder.
				assertEquals(1, data.readInt());
				received[0] = SignInRequest.CREATOR.createFromParcel(data);
				receivedCallbacks[0] = data.readStrongBinder();
				// writeNoException gives the proxy a reply with no error to rethrow, and returning
				// true marks the code as handled.
				reply.writeNoException();
				return true;
			}
		};
		new SignInServiceProxy(service).signIn(request, callbacks);
		// The proxy sends signIn with transaction code 12.
		assertEquals(12, receivedCode[0]);
		assertSignInRequest(request, received[0]);
		// Within one process, the binder read back is the local object itself, so the exact
		// callbacks instance arrives.
		assertSame(callbacks, receivedCallbacks[0]);

		// A proxy over the service field of a new SignInClientImpl refuses signIn with
		// UnsupportedOperationException.
		SignInServiceProxy standIn = new SignInServiceProxy(new SignInClientImpl().service);
		assertThrows(UnsupportedOperationException.class, () -> standIn.signIn(request, callbacks));
	}
}
