// Stand-in for libGDX's Base64Coder (u1.c_2): a(String) = decodeString, the UTF-8 text of a Base64 string.
package u1;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class c_2 {
    private c_2() {}

    public static String a(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
