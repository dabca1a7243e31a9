// Stand-in for Play services' ISignInCallbacks: the caller's binder that a sign-in answers to (a BaseStub in practice).
package app.signin;

import android.os.IInterface;

/**
 * Adds nothing to IInterface, so its only member is asBinder.
 */
public interface SignInCallbacks extends IInterface {
}
