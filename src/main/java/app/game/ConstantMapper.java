/*
 * Maps small integer codes to values: consent codes 1 to 3 to their label strings, and wrap codes
 * 1 to 3 to OpenGL ES 2.0 texture wrap constants. Any other code throws instead of returning a
 * value.
 */
package app.game;

import android.opengl.GLES20;

public final class ConstantMapper {
    public static String consentLabel(int consent) {
        switch (consent) {
            case 1:
                return "NOT_CHOOSEN";
            case 2:
                return "PERSONALIZED";
            case 3:
                return "NON_PERSONALIZED";
            default:
                throw null;
        }
    }

    public static int glWrap(int wrap) {
        switch (wrap) {
            case 1:
                return GLES20.GL_MIRRORED_REPEAT;
            case 2:
                return GLES20.GL_CLAMP_TO_EDGE;
            case 3:
                return GLES20.GL_REPEAT;
            default:
                throw null;
        }
    }

}
