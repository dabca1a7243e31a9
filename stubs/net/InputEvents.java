// Stand-in for libGDX's Input.TextInputListener under a readable name: onAction = canceled, input = the text entered.
package net;

public final class InputEvents {
    private InputEvents() {
    }

    public interface ActionListener {
        void onAction();

        /** The entered text; without an override the dialog counts as closed (onAction). */
        default void input(String text) {
            onAction();
        }
    }
}
