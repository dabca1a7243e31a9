/*
 * Sign-in API options with no state: every instance equals every other and all share one hash
 * code.
 */
package com.google.android.gms.signin;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions {
    /**
     * Shared default instance. Every a_2 compares equal, so this one can stand in for any other.
     */
    @RecentlyNonNull
    public static final SignInOptions b = new SignInOptions();

    /**
     * Hashes only constants, so all instances share one hash, consistent with equals.
     */
    @Override
    public final int hashCode() {
        boolean defaultFlag = false;
        // The array holds only constants, so the result is the same on every call and for every
        // instance.
        return Arrays.hashCode(new Object[]{defaultFlag, defaultFlag, null, false, false, null, null, null, null});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Also returns false for null, since instanceof is false there.
        if (!(object instanceof SignInOptions)) {
            return false;
        }
        // Each call compares null with null, so any SignInOptions reaching this line is equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }
}
