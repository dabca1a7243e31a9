/*
 * Holds the shared client builder for SignInClientImpl with SignInOptions, and constructs the
 * profile and email scopes once at class load.
 */
package com.google.android.gms.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.signin.internal.SignInClientImpl;

public final class SignIn {
    /**
     * Initialized before the static block runs, in source order.
     */
    public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> a = new SignInClientBuilder();

    static {
        // Both Scope objects are dropped right after construction.
        new Scope("profile");
        new Scope("email");
    }
}
