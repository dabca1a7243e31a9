// Stand-in for libGDX's Base64Coder: decodeString gives the UTF-8 text of a Base64 string.
package com.badlogic.gdx.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Base64Coder {
    private Base64Coder() {}

    public static String decodeString(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }
}
