// Stand-in for Play services' sign-in client builder: the builder SignIn.a holds; nothing asks it for a client.
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> {
}
