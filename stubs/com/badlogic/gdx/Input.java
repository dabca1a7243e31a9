// Stand-in for libGDX's Input interface (Gdx.input); the backend's AndroidInput implements it.
package com.badlogic.gdx;

public interface Input {
    /** TextInputListener of getTextInput: input = the text entered, canceled = the dialog closed without it. */
    interface TextInputListener {
        void input(String text);

        void canceled();
    }
}
