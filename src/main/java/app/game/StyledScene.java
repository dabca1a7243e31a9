/*
 * Base for the styles screen, which keeps one Group per purchasable product and marks the chosen
 * style or background by setting its button's checked state and its touchable value. Style
 * products are looked up by index; background products are marked only when owned or covered by a
 * subscription. pendingStyle and pendingBackground carry a chosen index across scene changes.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

abstract public class StyledScene extends BaseScene {
    public ObjectMap<PurchaseManager.Product, Group> itemsByProduct;
    public ScrollPane scrollPane;
    public final Array<Actor> entries = new Array<>(true, 16);

    /**
     * Static and shared by all instances; both start at -1, and SelectLevelTask sets pendingBackground
     * before switching here.
     */
    public static int pendingStyle = -1, pendingBackground = -1;
    public int maxVisible = 5;

    public StyledScene(GameController game) {
        super(game, SceneType.SCENE_STYLES);
    }

    public void selectItem(int itemIndex) {
        // Loops over purchaseTokens.size indexes, so each index below that count needs a style
        // product with a Group in itemsByProduct, or get returns null and the loop throws.
        int count = services.purchaseManager.purchaseTokens.size;
        for (int i = 0; i < count; i++) {
            PurchaseManager.Product product = services.purchaseManager.getStyleProduct(i);
            itemsByProduct.get(product).touchable = (i == itemIndex) ? 2 : 1;
            // A failed cast of child 0 to TouchButton falls back to child 1, so the button may sit
            // at either position in the group.
            try {
                TouchButton button = (TouchButton) itemsByProduct.get(product).getChild(0);
                button.setChecked(i == itemIndex);
            } catch (Exception e) {
                TouchButton button = (TouchButton) itemsByProduct.get(product).getChild(1);
                button.setChecked(i == itemIndex);
            }
        }
    }

    /**
     * The parameter hides the static selectedIndex; only the argument is compared.
     */
    // The names the styles screen uses for selectItem and refreshSelection.
    public final void selectStyle(int itemIndex) {
        selectItem(itemIndex);
    }

    public final void selectBackground(int itemIndex) {
        refreshSelection(itemIndex);
    }

    public final void refreshSelection(int selectedIndex) {
        int count = services.purchaseManager.getOfferCount();
        for (int i = 0; i < count; i++) {
            PurchaseManager.Product product = services.purchaseManager.getBackgroundProduct(i);
            // Unowned backgrounds without a subscription are skipped, so their checked and
            // touchable state stays as it was.
            if (services.purchaseManager.isOwned(product) || services.purchaseManager.hasSubscription()) {
                itemsByProduct.get(product).touchable = (i == selectedIndex) ? 2 : 1;
                try {
                    TouchButton button = (TouchButton) itemsByProduct.get(product).getChild(0);
                    button.setChecked(i == selectedIndex);
                } catch (Exception e) {
                    TouchButton button = (TouchButton) itemsByProduct.get(product).getChild(1);
                    button.setChecked(i == selectedIndex);
                }
            }
        }
    }
}
