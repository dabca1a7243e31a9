package app.game;

import java.util.concurrent.Callable;

import app.game2.GameRoot;
import app.game2.MenuButtons;

/**
 * Option row with a text block and an option icon. Selection state is shown on the icon only.
 */
public class OptionButton extends TouchButton {

    public final IconButton button;

    public OptionButton(String text, float width, Callable<Boolean> action) {
        q1.e_2 bubble = ((MenuButtons) ((GameRoot) game).menuButtons).createTextBlock(text, width, true, true, false);

        button = ((MenuButtons) ((GameRoot) game).menuButtons).createOptionIcon(width, action);

        q1.b_2 label = (TextLabel) bubble.C0("label");

        float backgroundHeight = bubble.A;

        bubble.h0(0.0f, 0.0f);
        // Puts the icon directly below the label: its y is the label's y minus the icon's height.
        button.h0(0.0f, (label.y - button.A));

        t0(bubble);
        t0(button);

        setupBounds(null, bubble.z, backgroundHeight);
        L();
    }

    @Override
    public void setSelected(boolean disabled) {
        button.setSelected(disabled);
    }

}
