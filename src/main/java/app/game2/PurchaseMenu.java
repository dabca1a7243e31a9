/*
 * Builds the in-app purchase screen: one row per purchasable product, grouped under localized
 * headlines in a scroll pane, plus restore and cancel buttons with a hint between them. Rows are
 * collected in the inherited ordered purchaseItems map and then walked in order to interleave
 * headlines, so the map's insertion order is the on-screen order. At the end, a product handed in
 * through the shared counters is highlighted and a purchase restore is started.
 */
package app.game2;

import app.game.GameCore;
import app.game.PurchaseCheckCallable;
import app.game.PurchaseManager.Product;
import app.game.PurchaseRow;
import app.game.BasePurchaseScene;
import app.game.RestoreTouchListener;
import app.game.SelectLevelTask;
import app.game.TextLabel;
import app.game.TouchButton;
import app.game.UiFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

public class PurchaseMenu extends BasePurchaseScene {

    public PurchaseMenu(GameScreen screen) {
        super(screen);
        // In this constructor game is the shared core, not the controller.
        final GameRoot game = (GameRoot) services;

        // The scroll pane size is derived from the stage with factor 0.5; StyleMenu sizes its pane
        // with the same call.
        float m = GameRoot.Holder.instance.layoutFactory.computeSize(stage, 0.5f);

        OrderedMap<Product, Group> scenes = purchaseItems;
        // The graphics pack row is added before the style and background rows, so it is listed
        // ahead of them.
        scenes.put(Product.GRAPHICSPACK,
            new PurchaseRow(game.getLocalizedText("menu_purchase_graphicspack"),
                Product.GRAPHICSPACK,
                new app.game2.GraphicsCheck(this))
        );

        int styles = game.purchaseManager.purchaseTokens.size;
        // Style rows use indices 0 to size-1; index i picks the product and the caption key
        // menu_purchase_style<i>, and the same i goes to the row's check callable.
        for (int i = 0; i < styles; i++) {
            Product style = game.purchaseManager.getStyleProduct(i);
            PurchaseRow scene = new PurchaseRow(game.getLocalizedText("menu_purchase_style" + i), style,
                    new PurchaseCheckCallable(this, style, i));
            scenes.put(style, scene);
        }

        int backgrounds = game.purchaseManager.getOfferCount();
        // Background rows follow the same pattern with getOfferCount() entries and a
        // SelectLevelTask per row.
        for (int i = 0; i < backgrounds; i++) {
            Product bg = game.purchaseManager.getBackgroundProduct(i);
            Group scene =
                    new PurchaseRow(game.getLocalizedText("menu_purchase_background" + i), bg, new SelectLevelTask(this, bg, i));
            scenes.put(bg, scene);
        }

        updateBackEnabled();

        // ********* ENTRIES FOR LIST *********
        Array<Actor> actors = new Array<>(true, game.purchaseManager.productIds.size);

        // Label width comes from the first row in the map, which cannot be empty here because the
        // graphics pack row was just added.
        float w = purchaseItems.get(purchaseItems.keys.first()).width;

        // A headline is inserted just before the first row of each section, detected by the
        // product that opens it: ADFREE, ABO, STYLE0 or BACKGROUND0.
        for (ObjectMap.Entry<Product, Group> item : purchaseItems.entries()) {
            if (item.key == Product.ADFREE) {
                actors.add(((GameUiFactory) ((GameRoot) game).uiFactory).createHeadline(game.getLocalizedHeadline("menu_purchase_headline_adfree"), true));
            } else if (item.key == Product.ABO) {
                actors.add(((GameUiFactory) ((GameRoot) game).uiFactory).createHeadline(game.getLocalizedHeadline("menu_purchase_headline_abo"), true));

                GameResources renderer = (GameResources) ((GameRoot) game).resources;
                // The subscription info text wraps to the row width w at 0.9 of the normal font
                // scale.
                TextLabel abo = new TextLabel(game.getLocalizedText("menu_purchase_abo_info"), renderer.fontStyle, w,
                        0.9f * renderer.scale, true, 8);
                abo.setColor(((GameResources) ((GameRoot) game).resources).textColor);
                actors.add(abo);
            } else if (item.key == Product.STYLE0) {
                actors.add(((GameUiFactory) ((GameRoot) game).uiFactory).createHeadline(game.getLocalizedHeadline("menu_purchase_headline_graphicsets"), true));
            } else if (item.key == Product.BACKGROUND0) {
                actors.add(((GameUiFactory) ((GameRoot) game).uiFactory).createHeadline(game.getLocalizedHeadline("menu_purchase_headline_backgrounds"), true));
            }
            Actor act = item.value;
            actors.add(act);
        }

        // createScrollPane returns the pane at index 0 and a companion group at index 1; both are
        // added to the stage root.
        Actor[] actors2 = ((GameUiFactory) ((GameRoot) game).uiFactory).createScrollPane(m, actors);
        ScrollPane scrollPane = (ScrollPane) actors2[0];
        purchaseService = new ui.PurchaseService(scrollPane);
        Group group = (Group) actors2[1];

        stage.root.addActor(scrollPane);
        stage.root.addActor(group);

        restoreButton = ((GameUiFactory) ((GameRoot) game).uiFactory)
                .createButton(game.getLocalizedText("menu_purchase_restore"));
        restoreButton.addListener(new RestoreTouchListener(this));

        TouchButton cancelButton = ((GameUiFactory) ((GameRoot) game).uiFactory).createCancelButton();

        stage.root.addActor(restoreButton);
        stage.root.addActor(cancelButton);
        // Restore and cancel are laid out as one row; the hint label below is sized from their
        // final positions, so it must be built after this call.
        UiFactory.arrangeRow(-1, 0, true, true, restoreButton, cancelButton);

        GameResources renderer = (GameResources) ((GameRoot) game).resources;
        // The hint fills the gap between the restore button's right edge and the cancel button's
        // left edge, less 1.5 margins, and is one margin shorter than the restore button.
        TextLabel hintLabel =
                new TextLabel(game.getLocalizedText("purchase_hint"), renderer.fontStyle,
                        cancelButton.x - restoreButton.getRight() - GameCore.margin * 1.5f, restoreButton.height - GameCore.margin,
                        renderer.scale, true, 8);
        // Placed 1.5 margins right of the restore button and centred on it vertically: y =
        // restore.y + restore.height/2 - label.height/2.
        hintLabel.setPosition(restoreButton.getRight() + 1.5f * GameCore.margin,
                restoreButton.height / 2 + restoreButton.y - hintLabel.height / 2);
        hintLabel.shrinkToFit(false, true);
        this.stage.root.addActor(hintLabel);

        // These are hand-off counters: StyleMenu writes a background index into unusedCounterB
        // before opening this scene. They are reset to -1 after use so a later visit does not
        // reuse them.
        game.highlightProduct(unusedCounterA, unusedCounterB, scrollPane, purchaseItems);
        unusedCounterA = -1;
        unusedCounterB = -1;
        restorePurchases();
    }

}
