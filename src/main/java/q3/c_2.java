package q3;

import com.google.android.gms.common.api.Scope;

public final class c_2 {
    public static final v2.a_2.a_3<r3.a_2, a_2> a = new b_2();

    static {
        // Both Scope objects are dropped right after construction.
        new Scope("profile");
        new Scope("email");
    }
}
