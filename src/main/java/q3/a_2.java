package q3;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

import x2.l_2;

public final class a_2 implements v2.a_2.c_2 {
    /**
     * Shared default instance. Every a_2 compares equal, so this one can stand in for any other.
     */
    @RecentlyNonNull
    public static final a_2 b = new a_2();

    /**
     * Hashes only constants, so all instances share one hash, consistent with equals.
     */
    @Override
    public final int hashCode() {
        boolean defaultFlag = false;
        return Arrays.hashCode(new Object[]{defaultFlag, defaultFlag, null, false, false, null, null, null, null});
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof a_2)) {
            return false;
        }
        return l_2.a(null, null) && l_2.a(null, null) && l_2.a(null, null) && l_2.a(null, null) && l_2.a(null, null);
    }
}
