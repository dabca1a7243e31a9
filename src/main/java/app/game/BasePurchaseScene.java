/*
 * Purchase scene base that keeps one row per product in purchaseItems and shows which products are
 * already bought. The constructor adds rows only for ABO, ABOYEAR and ADFREE. Each row has a
 * callable that starts the purchase unless the service is busy or the item is already held.
 * onNotice reacts to result strings, and restorePurchases walks the rows, marking owned products
 * and dimming the subscription not chosen.
 */
package app.game;

import app.game.PurchaseManager.Product;
import java.util.concurrent.Callable;
import com.badlogic.gdx.scenes.scene2d.Group;
import ui.PurchaseService;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

public abstract class BasePurchaseScene extends BaseScene {
   public ToggleButton restoreButton;
   /**
    * Insertion-ordered, so rows keep the order the constructor added them: ABO, ABOYEAR, then
    * ADFREE, each only if present.
    */
   public final OrderedMap<Product, Group> purchaseItems;
   public PurchaseService purchaseService;

   public static int unusedCounterA = -1;
   public static int unusedCounterB = -1;

   /**
    * Precondition: the row is a TouchButton with a child named price; it is left checked with the
    * price hidden.
    */
   public void applyPurchasedState(Group item) {
      TouchButton btn = (TouchButton) item;
      btn.setChecked(true);
      item.findActor("price").visible = false;
   }

   @Override
   public void onNotice(String text) {
      if (text != null && !text.isEmpty()) {
         // The undo notice must match exactly, e.g. "undo#OK". The purchase notice only needs to
         // contain "purchased#OK", so "x purchased#OK y" also triggers a restore.
         if (text.equals("undo" + '#' + "OK")) {
            this.core.purchaseManager.startPurchase(Product.UNDO);
         } else if (text.contains("purchased" + '#' + "OK")) {
            this.restorePurchases();
         }
      }
   }

   public final void restorePurchases() {
      ObjectMap.Entry entry;

      Product undoSku = Product.UNDO;
      Product adSku = Product.ABO;
      Product adSku2 = Product.ABOYEAR;

      for (ObjectMap.Entries iterator = this.purchaseItems.entries(); iterator.hasNext(); ) {
         entry = (ObjectMap.Entry) iterator.next();
         Object key = entry.key;

         // UNDO and both subscriptions are skipped here. Any other product is marked when owned,
         // and every such row is marked while any subscription is active.
         if (key != undoSku && key != adSku && key != adSku2 &&
            (this.core.purchaseManager.isOwned((Product) key) || this.core.purchaseManager.hasSubscription())) {
            this.applyPurchasedState((Group) entry.value);
         }
      }

      // UNDO is marked only through an active subscription, never through its own ownership.
      if (this.core.purchaseManager.hasSubscription()) {
         this.applyPurchasedState((Group) this.purchaseItems.get(undoSku));
      }

      // If both subscriptions are owned, only this branch runs: ABO is marked, and the ABOYEAR row
      // is faded to alpha 0.3 and moved to z-index 2. If only the yearly one is owned, it is
      // marked and the ABO row is faded, with no z-index change.
      if (this.core.purchaseManager.isOwned(adSku)) {
         this.applyPurchasedState((Group) this.purchaseItems.get(adSku));
         ((Group) this.purchaseItems.get(adSku2)).color.a = 0.3F;
         ((Group) this.purchaseItems.get(adSku2)).setZIndex(2);
      } else if (this.core.purchaseManager.isOwned(adSku2)) {
         this.applyPurchasedState((Group) this.purchaseItems.get(adSku2));
         ((Group) this.purchaseItems.get(adSku)).color.a = 0.3F;
      }
   }

   public BasePurchaseScene(GameController game) {
      super(game, SceneType.SCENE_PURCHASE);
      // The product id count is only the initial capacity; the map still grows if more rows are
      // put.
      int size = this.services.purchaseManager.productIds.size;
      this.purchaseItems = new OrderedMap<Product, Group>(size);

      PurchaseManager mgr = this.core.purchaseManager;
      Product adKey = Product.ABO;
      // A row is created only when getSku returns a non-empty string for the product.
      if (!mgr.getSku(adKey).isEmpty()) {
         PurchaseRow buyScene = new PurchaseRow(
            this.core.getLocalizedText("menu_purchase_abo_6"),
            adKey,
            new Callable() {
               @Override
               public Object call() {
                  // Returns true while purchaseService.isBusy() holds, without starting anything.
                  // Otherwise it returns false, starting the purchase only when the product is not
                  // already owned.
                  boolean shouldPurchase = true;
                  if (purchaseService.isBusy()) {

                  } else {
                     if (!core.purchaseManager.isOwned(Product.ABO)) {
                        core.purchaseManager.startPurchase(Product.ABO);
                     }
                     shouldPurchase = false;
                  }
                  return shouldPurchase;
               }
            });
         this.purchaseItems.put(adKey, buyScene);
      }

      PurchaseManager mgr2 = this.core.purchaseManager;
      Product adKey2 = Product.ABOYEAR;
      if (!mgr2.getSku(adKey2).isEmpty()) {
         PurchaseRow buyScene2 = new PurchaseRow(
            this.core.getLocalizedText("menu_purchase_abo_12"),
            adKey2,
            new Callable() {
               @Override
               public Object call() {
                  boolean shouldPurchase = true;
                  if (purchaseService.isBusy()) {

                  } else {
                     if (!core.purchaseManager.isOwned(Product.ABOYEAR)) {
                        core.purchaseManager.startPurchase(Product.ABOYEAR);
                     }
                     shouldPurchase = false;
                  }
                  return shouldPurchase;
               }
            });
         this.purchaseItems.put(adKey2, buyScene2);
      }

      PurchaseManager mgr3 = this.core.purchaseManager;
      Product adKey3 = Product.ADFREE;
      if (!mgr3.getSku(adKey3).isEmpty()) {
         PurchaseRow buyScene3 = new PurchaseRow(
            this.core.getLocalizedText("menu_purchase_adfree"),
            adKey3,
            new Callable() {
               @Override
               public Object call() {
                  boolean shouldPurchase = true;
                  if (purchaseService.isBusy()) {
                     ;
                  } else {
                     // Unlike the subscription rows, this checks hasAdFreeAccess rather than
                     // isOwned(ADFREE).
                     if (!core.purchaseManager.hasAdFreeAccess()) {
                        core.purchaseManager.startPurchase(Product.ADFREE);
                     }
                     shouldPurchase = false;
                  }
                  return shouldPurchase;
               }
            });
         this.purchaseItems.put(adKey3, buyScene3);
      }
   }
}
