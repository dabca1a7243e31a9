/*
 * Tests the shop, the styles screen and PurchaseManager while billing reports no payment by
 * itself. Purchases come only from calling reportPurchaseForTest or onPurchasesUpdated on the
 * billing object. The helpers open the shop from the menu, find a product's row or style button,
 * and check a dialog by finding a localized message body among the drawn labels. Several tests
 * restart to show that ownership and the chosen style are read back from the stored "nice"
 * setting.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.j_2;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import app.game.AdHolder;
import app.game.BaseScene.SceneType;
import app.game.GamePrefs;
import app.game.PurchaseManager;
import app.game.PurchaseManager.Product;
import app.game.PurchaseRow;
import app.game.RegionCache;
import app.game.TextLabel;
import app.game.TouchButton;
import app.game2.GameResources;
import app.game2.PurchaseMenu;
import app.game2.StyleMenu;

/** The shop, the styles screen and the store behind them, with the billing stand-in answering unpaid. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    static Driver openShop() {
        Driver driver = new Driver();
        driver.run(5000);
        assertTrue(driver.tap("Shop"));
        driver.run(2000);
        assertEquals(SceneType.SCENE_PURCHASE, driver.scene().sceneType);
        return driver;
    }

    // whether the dialog shows the body of the message with this key (text after '#'), plus an ending
    static boolean shows(Driver driver, String key, String ending) {
        // The body plus the ending must equal a visible label's whole text, trimmed and ignoring
        // case, and the view height is used to flip y.
        String body = driver.core().getLocalizedText(key).split("#")[1] + ending;
        return Screen.find(driver.stages(), body, driver.activity.getView().getHeight()) != null;
    }

    static Group shopRow(Driver driver, Product product) {
        // Rows are looked up in the PurchaseMenu that is showing, so the driver must be on the
        // shop scene.
        return ((PurchaseMenu) driver.scene()).purchaseItems.get(product);
    }

    // a style row's button: child 0, or child 1 when the row carries the highlight of the style the shop came from
    static Actor styleButton(Driver driver, Product style) {
        Group row = ((StyleMenu) driver.scene()).itemsByProduct.get(style);
        return row.getChild(0) instanceof TouchButton ? row.getChild(0) : row.getChild(1);
    }

    @Test
    public void buyingAStyleInTheShopShowsTheErrorAndOwnsNothing() {
        Driver driver = openShop();
        PurchaseManager store = driver.core().purchaseManager;
        Group row = shopRow(driver, Product.STYLE1);
        // With no price from billing, the row's price label shows the purchase_no_price text.
        assertEquals(driver.core().getLocalizedText("purchase_no_price"), ((TextLabel) row.findActor("price")).textNode.text.toString());

        driver.tap(((PurchaseRow) row).priceButton);
        // The wait message is already visible right after the tap, before any time is run; after
        // 3000 ms the error ends with the product id animalset1.
        assertTrue(shows(driver, "message_please_wait", ""));
        driver.run(3000);
        assertTrue(shows(driver, "message_purchase_error", "\n\nanimalset1"));
        assertFalse(store.isOwned(Product.STYLE1));
        // A failed purchase writes nothing about STYLE1 into the "nice" setting.
        assertFalse(driver.core().save.read("nice").contains("STYLE1"));

        assertTrue(driver.tap("OK"));
        driver.run(1000);
        assertTrue(driver.tap(driver.core().getLocalizedText("menu_purchase_restore")));
        driver.run(3000);
        assertTrue(shows(driver, "message_purchase_restore_nothingfound", ""));
    }

    @Test
    public void eachBillingAnswerGivesTheMessageOfItsStatus() {
        Driver driver = openShop();
        // Each pass taps STYLE2, runs 1400 ms, then feeds one answer: pass 0 a USER_CANCELED
        // result, pass 1 an ITEM_ALREADY_OWNED result, pass 2 a reported animalset2 purchase. Each
        // answer must raise the message at the same index in keys.
        p1.a_2 billing = (p1.a_2) driver.core().purchaseManager.billing;
        String[] keys = {"message_purchase_cancel", "message_purchase_restore_nothingfound", "message_purchase_ok_style"};
        for (int i = 0; i < keys.length; i++) {
            driver.tap(((PurchaseRow) shopRow(driver, Product.STYLE2)).priceButton);
            driver.run(1400); // the purchase has started and its status is being polled
            if (i == 2) {
                billing.reportPurchaseForTest("animalset2");
            } else {
                c_2.a_2 result = c_2.a();
                result.a = i == 0 ? j_2.USER_CANCELED : j_2.ITEM_ALREADY_OWNED;
                billing.onPurchasesUpdated(result.a());
            }
            driver.run(i == 1 ? 4000 : 2000); // an owned product is restored first
            assertTrue(keys[i], shows(driver, keys[i], ""));
            assertTrue(driver.tap("OK"));
            driver.run(1000);
        }
        // the thanks for the style refreshes the shop: the row shows it as bought
        assertTrue(driver.core().purchaseManager.isOwned(Product.STYLE2));
        // A bought row hides its price actor.
        assertFalse(shopRow(driver, Product.STYLE2).findActor("price").visible);
    }

    @Test
    public void anOwnedStyleIsChosenSavedAndLoadedAndAnUnownedOneIsNot() {
        Driver driver = openShop();
        ((p1.a_2) driver.core().purchaseManager.billing).reportPurchaseForTest("animalset2");
        // an owned style in the shop opens the styles screen instead of a purchase
        driver.tap(((PurchaseRow) shopRow(driver, Product.STYLE2)).priceButton);
        driver.run(2000);
        assertEquals(SceneType.SCENE_STYLES, driver.scene().sceneType);
        driver.tap(styleButton(driver, Product.STYLE2));
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
        // IMAGO holds the chosen style index, 2 for STYLE2, and the objects texture pack is the
        // file named after the text of style item 2.
        assertEquals(2, (int) (Integer) GamePrefs.options.get(GamePrefs.OptionKey.IMAGO));
        String pack = ((GameResources) driver.core().resources).regions.packNameByType.get(RegionCache.CacheType.OBJECTS);
        assertEquals("gfx/texturepacks/objects/" + driver.core().styles.items.get(2).getText() + ".txt", pack);

        driver = driver.restart();
        driver.run(5000);
        assertEquals(2, (int) (Integer) GamePrefs.options.get(GamePrefs.OptionKey.IMAGO));

        // an unowned style's button leads to the shop, and an unowned choice falls back at the start
        assertTrue(driver.tap("STYLES"));
        driver.run(2000);
        driver.tap(styleButton(driver, Product.STYLE1));
        driver.run(2000);
        assertEquals(SceneType.SCENE_PURCHASE, driver.scene().sceneType);
        // IMAGO is set to 3, an unowned style, before the next game; starting NEW GAME must then
        // set it back to 0.
        GamePrefs.options.put(GamePrefs.OptionKey.IMAGO, 3);
        driver.key(android.view.KeyEvent.KEYCODE_BACK);
        driver.run(2000);
        assertTrue(driver.tap("NEW GAME"));
        driver.run(3000);
        assertEquals(SceneType.SCENE_GAME, driver.scene().sceneType);
        assertEquals(0, (int) (Integer) GamePrefs.options.get(GamePrefs.OptionKey.IMAGO));
    }

    @Test
    public void theGraphicsPackOwnsStylesOneToFive() {
        Driver driver = new Driver();
        driver.run(5000);
        ((p1.a_2) driver.core().purchaseManager.billing).reportPurchaseForTest("graphicspack");
        driver.run(500);
        for (int style = 1; style <= 5; style++) assertTrue(driver.core().purchaseManager.isStyleOwned(style));

        // a save that names only the pack: the styles follow from it at the next start
        driver.controller.pause().stop().destroy();
        GamePrefs save = driver.core().save;
        save.writeSetting("nice", "GRAPHICSPACK§");
        ((AndroidPreferences) save.storage).editor.commit();
        ((AndroidPreferences) save.storage).editor = null;
        driver = new Driver();
        driver.run(5000);
        // This loop starts at 0: style 0 counts as owned as well, while the pack covers 1 to 5.
        for (int style = 0; style <= 5; style++) assertTrue(driver.core().purchaseManager.isStyleOwned(style));
    }

    @Test
    public void aReportedPurchaseIsOwnedSavedAndStillOwnedAfterARestart() {
        Driver driver = new Driver();
        driver.run(5000);
        assertFalse(driver.core().purchaseManager.isOwned(Product.ADFREE));
        ((p1.a_2) driver.core().purchaseManager.billing).reportPurchaseForTest("adfree");
        driver.run(500);
        assertTrue(driver.core().purchaseManager.isOwned(Product.ADFREE));
        // The bought product is written into the "nice" setting under ADFREE, which the restart
        // reads back.
        assertTrue(driver.core().save.read("nice").contains("ADFREE"));

        driver = driver.restart();
        driver.run(5000);
        assertTrue(driver.core().purchaseManager.isAdFree());
        // an ad-free start requests no banner
        assertNull(((AdHolder) driver.core().ads).banner.adView);
    }

    @Test
    public void theShopMarksOwnedRowsWhenItOpens() {
        Driver driver = new Driver();
        driver.run(5000);
        ((p1.a_2) driver.core().purchaseManager.billing).reportPurchaseForTest("animalset2");
        driver.run(500);
        assertTrue(driver.tap("Shop"));
        driver.run(2000);
        // the Standard set is always owned, the bought set too; the others show their price
        assertFalse(shopRow(driver, Product.STYLE0).findActor("price").visible);
        assertFalse(shopRow(driver, Product.STYLE2).findActor("price").visible);
        assertTrue(shopRow(driver, Product.STYLE1).findActor("price").visible);
    }
}
