// Stand-in for Play services' ISignInCallbacks: the caller's binder that a sign-in answers to (an i3.b_2 in practice).
package app.signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
}
