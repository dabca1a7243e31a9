/*
 * Option row made of a text block with an icon button just below its label; the icon gets the
 * row's action and the row's selection state.
 */
package app.game;

import java.util.concurrent.Callable;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class OptionButton extends TouchButton {

    public final IconButton button;

    public OptionButton(String text, float width, Callable<Boolean> action) {
        Group bubble = game.uiFactory.createTextBlock(text, width, true, true, false);

        button = game.uiFactory.createOptionIcon(width, action);

        Actor label = (TextLabel) bubble.findActor("label");

        float backgroundHeight = bubble.height;

        bubble.setPosition(0.0f, 0.0f);
        // Places the button's top edge at the label's bottom: a label at y 40 and a button 30 high
        // put the button at y 10.
        button.setPosition(0.0f, (label.y - button.height));

        addActor(bubble);
        addActor(button);

        // Bounds come from the bubble's width and height only; the button is not counted.
        setupBounds(null, bubble.width, backgroundHeight);
        invalidateHierarchy();
    }

    /**
     * Selection is passed to the icon button only.
     */
    @Override
    public void setSelected(boolean disabled) {
        button.setSelected(disabled);
    }

}
