/*
 * Builds one row of the purchase screen as a TouchButton. The row splits its text into a caption
 * and a features line, and reads a price string for the product from a billing client. It places a
 * price label over an icon button that runs the supplied callback. Subscription products read from
 * restoreBilling and other products from billing. The row's height follows its labels, and the
 * selection state is handed to the price button.
 */
package app.game;

import java.util.concurrent.Callable;

import app.game2.GameResources;
import app.game2.GameRoot;
import app.game2.GameUiFactory;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Purchase row: caption and features on the left, the buy button with the price on the right.
 */
public class PurchaseRow extends TouchButton {

    public IconButton priceButton;
    public PurchaseManager.Product product;

    public PurchaseRow(String text, PurchaseManager.Product product, Callable<Boolean> actionPressed) {
        float panelWidth = UiFactory.viewport.width;
        float buttonWidth = UiFactory.baseWidth;
        float halfButtonWidth = UiFactory.baseWidth / 2.0f;

        Label.LabelStyle font = ((GameResources) ((GameRoot) game).resources).font;

        PurchaseManager purchases = game.purchaseManager;
        o1.h_2 billing = purchases.billing;
        // Subscription products take their price from the subscription client.
        if (product == PurchaseManager.Product.ABO || product == PurchaseManager.Product.ABOYEAR) {
            billing = purchases.restoreBilling;
        }

        String productId = purchases.getProductId(product);
        String priceText;
        p1.a_2 availableProduct;
        // The price is read only for a non-empty product ID and when the client's e flag is set;
        // otherwise the no-price text is used.
        if (!productId.isEmpty() && (availableProduct = (p1.a_2) billing).e) {
            o1.d_2 details = availableProduct.a.get(productId);
            o1.d_2 skuDetails = availableProduct.a.get(productId);

            // Missing details fall back to the shared o1.d_2.d entry.
            String sPrice = (skuDetails == null ? o1.d_2.d : skuDetails).c_4;
            if (sPrice == null || sPrice.isEmpty()) {
                sPrice = purchases.screen.getLocalizedText("purchase_no_price");
            } else {
                // All spaces are stripped, including non-breaking ones, so "1,99 €" becomes
                // "1,99€".
                sPrice = sPrice.replace("\u00a0", "").replace(" ", "").trim();
            }
            priceText = sPrice;
        } else {
            priceText = purchases.screen.getLocalizedText("purchase_no_price");
        }

        // text must be "caption#features". Any other shape logs and returns, leaving the row empty
        // and unsized.
        String[] parts = text.split("#");
        if (parts.length != 2) {
            Gdx.app.error("::::", "::::ERROR: createPurchaseButton");
            return;
        }

        // The features label may use the row width minus the button and one margin, so its text
        // never runs under the button.
        TextLabel features = new TextLabel(parts[1], font, panelWidth - buttonWidth - GameCore.margin, 0.0f,
                ((GameResources) ((GameRoot) game).resources).scale, true, 2);
        features.align(8);
        features.setColor(SvgColors.gold);
        features.name = "comment";

        // The caption is capped at panelWidth / 1.4 wide and a third of a button width high,
        // because halfButtonWidth / 1.5 is baseWidth / 3. Its text is drawn at 1.2 times the base
        // scale.
        TextLabel labelCaption = new TextLabel(parts[0], font, panelWidth / 1.4f, halfButtonWidth / 1.5f,
                ((GameResources) ((GameRoot) game).resources).scale * 1.2f, false, 2);
        labelCaption.align(8);

        // The price label is a square with sides of baseWidth / 1.2. For a baseWidth of 120 it is
        // 100 by 100, so it fits inside the button.
        float priceSize = UiFactory.baseWidth / 1.2f;
        Actor priceLabel = TextLabel.create(priceText, font, priceSize, priceSize, false);
        priceLabel.touchable = 2;
        priceLabel.name = "price";

        transform = false;
        // Height is the larger of the button width and the two labels stacked.
        setSize(panelWidth, Math.max(buttonWidth, labelCaption.height + features.height));

        touchable = 1;
        setOrigin(1);

        this.product = product;

        priceButton = ((GameUiFactory) ((GameRoot) game).uiFactory).createIconButton("nothing", buttonWidth, actionPressed);
        // The button is right-aligned and vertically centred in the row.
        priceButton.setPosition((width - buttonWidth), (height / 2.0f) - (priceButton.height / 2.0f));
        // The caption is pinned to the top edge and the features hang directly below it. Any extra
        // height from a tall button therefore stays at the bottom.
        labelCaption.setPosition(0.0f, (height - labelCaption.height));
        features.setPosition(0.0f, (labelCaption.y - features.height));
        Actor buyButton = this.priceButton;
        // Centres the price label on the buy button.
        priceLabel.setPosition((buyButton.x + buyButton.width / 2.0f) - (priceLabel.width / 2.0f), (buyButton.y + buyButton.height / 2.0f) - (priceLabel.height / 2.0f));
        // Adding order is draw order. The button goes first, so the price label added after it is
        // drawn on top.
        addActor(this.priceButton);
        addActor(labelCaption);
        addActor(priceLabel);
        addActor(features);

        // For GameCore.variant values 1, 6 and 7, the caption turns gold and the features turn
        // cyan instead of gold.
        int location = GameCore.variant;
        if (location == 1 || (location == 6 || location == 7)) {
            labelCaption.setColor(SvgColors.gold);
            features.setColor(SvgColors.cyan);
        }

        setupBounds(null, width, height);
        invalidateHierarchy();
    }

    @Override
    public void setSelected(boolean disabled) {
        this.priceButton.setSelected(disabled);
    }

}
