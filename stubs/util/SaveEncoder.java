// Stand-in for the helper that wraps a saved setting: encode gives the Base64 of the UTF-8 text between two 15-character fillers.
package util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

public final class SaveEncoder {
    public static final int FILLER = 15;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private SaveEncoder() {
    }

    public static String encode(String value) {
        String body = Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder out = new StringBuilder(body.length() + 2 * FILLER);
        filler(out);
        out.append(body);
        filler(out);
        return out.toString();
    }

    private static void filler(StringBuilder out) {
        for (int i = 0; i < FILLER; i++) {
            out.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
    }
}
