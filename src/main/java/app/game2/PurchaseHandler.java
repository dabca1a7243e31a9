/*
 * Maps a completed store purchase onto ownership flags in the inherited purchase manager and
 * returns a result code to the caller. processPurchase resolves the product from the purchase's
 * SKU and marks it, plus any bundled items, as owned. For the ad-free and subscription products it
 * also re-runs the playfield layout. It then persists the save unless the call is a self change.
 */
package app.game2;

import app.game.PurchaseManager;

public class PurchaseHandler extends PurchaseManager {

    public final GameRoot root = GameRoot.Holder.instance;

    public PurchaseHandler(o1.h_2 purchaseCallback, o1.h_2 purchaseCallback2, String app_key) {
        super(purchaseCallback, purchaseCallback2, app_key);
    }

    /*
     * Applies a purchase and returns a code for what it unlocked; 1 if nothing was unlocked.
     */
    @Override
    public int processPurchase(o1.k_2 purchase, boolean selfChange) {
        // A SKU with no matching product yields 1 before any state is touched.
        Product product = findProductBySku(purchase.a);
        int result = 1;
        if (product == null) {
            return 1;
        }

        // the graphics pack also unlocks styles 1 to 5
        int change;
        // The graphics pack, when not a self change, is committed and returns 4 right away. A self
        // change falls through to the switch.
        if (product == Product.GRAPHICSPACK) {
            setOwned(Product.GRAPHICSPACK, true);
            setOwned(Product.STYLE1, true);
            setOwned(Product.STYLE2, true);
            setOwned(Product.STYLE3, true);
            setOwned(Product.STYLE4, true);
            setOwned(Product.STYLE5, true);
            change = 4;
        } else {
            change = 1;
        }

        if (change != 1 && !selfChange) {
            ((GameSave) ((GameRoot) screen).save).save();
            return change;
        }

        // This is the same SKU lookup again; for a graphics pack self change the flags set above
        // stay set and the switch below decides the returned code.
        product = findProductBySku(purchase.a);    // check again

        if (product != null) {
            // Dispatch is on the enum's ordinal; ordinal 2 has no case and, like every ordinal
            // above 4, goes to the default branch.
            switch (product.ordinal()) {
                case 0:
                    setOwned(Product.ADFREE, true);
                    ((PlayfieldLayout) ((GameRoot) screen).layoutSetup).layout();
                    result = 2;
                    break;
                case 1:
                    // Ordinal 1 sets no flag; it only reports 6, and only outside a self change.
                    if (!selfChange) result = 6;
                    break;
                case 3:
                    setOwned(Product.ABO, true);
                    ((PlayfieldLayout) ((GameRoot) screen).layoutSetup).layout();
                    result = 3;
                    break;
                case 4:
                    setOwned(Product.ABOYEAR, true);
                    ((PlayfieldLayout) ((GameRoot) screen).layoutSetup).layout();
                    result = 3;
                    break;
                default:
                    result = 1;
                    // manage main styles
                    int count = purchaseTokens.size;
                    // Style indices 1 through purchaseTokens.size are tried; a product equal to
                    // style i or to its PROMOTION_STYLE variant unlocks STYLE<i> by SKU and gives
                    // 4.
                    for (int i = 1; i <= count; i++) {
                        if (getStyleProduct(i) == product
                            || parseProduct("PROMOTION_STYLE" + i) == product) {
                            String sku = "STYLE" + i;
                            setOwnedBySku(sku, true);
                            result = 4;
                        }
                    }

                    // manage backgrounds
                    int bounds = getOfferCount();
                    // Backgrounds are checked after styles, so a product matching both ends with
                    // 5; e.g. the product of background 2 sets BACKGROUND2 owned and returns 5.
                    for (int b = 1; b <= bounds; b++) {
                        if (getBackgroundProduct(b) == product) {
                            String sku = "BACKGROUND" + b;
                            setOwnedBySku(sku, true);
                            result = 5;
                        }
                    }
                    break;
            }
            // A self change skips persisting here, just as it skips the graphics-pack save above.
            if (!selfChange) {
                ((GameSave) ((GameRoot) screen).save).save();
            }
        }

        return result;
    }
}
