/*
 * Maps each Product to a store sku, records which products are owned, and runs purchase and
 * restore flows. startPurchase and startRestore show a wait dialog and schedule a task. That task
 * resets the shared static status to 1 and starts showStatusMessage, which reschedules itself each
 * second while the status selects case 0, and forces status 8 with message "slow" after 30 polls.
 * The two billing observers write status and message, and they collect purchases into the shared
 * purchases array. They hand these to finishPurchase, which lets the subclass process each one,
 * saves the game and clears the array. productIds, subscriptionIds and owned must be filled before
 * the lookups and flows run.
 */
package app.game;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import support.UnboxedEnums;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;
import com.badlogic.gdx.utils.Timer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.game2.GameRoot;
import app.game.MessageDialog;
import app.game2.GameSave;

public abstract class PurchaseManager {
  /**
   * Static, so every instance shares it; the observers write it and each showStatusMessage poll
   * reads it.
   */
  public static int status;
  public final o1.h_2 billing, restoreBilling;
  public OrderedMap<Product, Boolean> owned;
  public OrderedMap<Product, String> productIds;
  public OrderedMap<Product, String> subscriptionIds;
  public OrderedMap<Product, String> purchaseTokens;
  public OrderedMap<Product, String> backgroundIds;
  public OrderedMap<Product, String> purchaseIds;
  /**
   * Collects purchases from the observers until finishPurchase processes and clears them.
   */
  public final Array<o1.k_2> purchases = new Array<>(true, 16);
  public int retries;
  /**
   * Text appended to the generic purchase error dialog; purchaseObserver.c sets it from the error,
   * and the poll sets it to "slow".
   */
  public String message;
  public GameCore screen;
  /**
   * When true, subscriptionObserver.a treats incoming transactions as a restore and rebuilds
   * subscription ownership instead of processing them.
   */
  public boolean restoring;
  /**
   * pendingTask holds the most recently scheduled start or poll task; onFinished is only cancelled
   * here, when restore results arrive.
   */
  public Timer.Task onFinished, pendingTask;

  public PurchaseManager(o1.h_2 billing, o1.h_2 restoreBilling, String productKey){
    this.billing=billing;
    this.restoreBilling =restoreBilling;
    this.storeKey =productKey;
    // Starting with an empty string lets message.equals("slow") in showStatusMessage run before
    // any error has set it.
    message="";
  }

  /**
   * Called with forbidRetry true from finishPurchase and false from the observers' f callbacks,
   * where its return value becomes the new status.
   */
  public abstract int processPurchase (o1.k_2 purchase, boolean forbidRetry);

  public final String storeKey;
  public enum Product {
    ADFREE,
    UNDO,
    GRAPHICSPACK,
    ABO,ABOYEAR,
    STYLE0,STYLE1, STYLE2, STYLE3, STYLE4, STYLE5, STYLE6, STYLE7, STYLE8, STYLE9, STYLE10,
    BACKGROUND0, BACKGROUND1, BACKGROUND2, BACKGROUND3, BACKGROUND4,
    PROMOTION_STYLE1, PROMOTION_STYLE2, PROMOTION_STYLE3, PROMOTION_STYLE4, PROMOTION_STYLE5,PROMOTION_STYLE6,PROMOTION_STYLE7,PROMOTION_STYLE8,PROMOTION_STYLE9,PROMOTION_STYLE10,
    LEVEL,
    COMBINED,
    BUYALL
  }

  /**
   * Counts polls since a start task reset it to 0; more than 30 forces status 8.
   */
  public int attempts;

  /**
   * Linear reverse lookup over productIds. Returns null when no sku matches, and if two products
   * share a sku, the first one in iteration order wins.
   */
  public Product findProductBySku (String sku) {
    for (ObjectMap.Entries iterator = productIds.entries(); iterator.hasNext(); ) {
      ObjectMap.Entry entry = (ObjectMap.Entry) iterator.next();
      if (((String) entry.value).equals(sku))
        return (Product) entry.key;
    }
    return null;
  }

  /**
   * Requires screen to be a GameRoot whose save is a GameSave. With no collected purchases, status
   * becomes 12 and nothing is saved. Otherwise each purchase goes to processPurchase with
   * forbidRetry true, the game is saved once, and status becomes 7.
   */
  public static void finishPurchase(PurchaseManager p) {
    if (p.purchases.size==0) status=12;
    else {
      for (Array.ArrayIterator it = p.purchases.iterator(); it.hasNext(); )
        p.processPurchase((o1.k_2) it.next(), true);
      GameSave gameSave= (GameSave) ((GameRoot) p.screen).save;
      gameSave.save();
      status = 7;
    }
    // Cleared on both branches, so a later callback never processes the same purchases twice.
    p.purchases.clear();
  }

  /**
   * Callbacks for one-time products; each writes the shared status that the poll loop reads.
   */
  public final o1.j_2 purchaseObserver =new o1.j_2(){
    @Override
    public void g() {
      status=10;
  }

    @Override
    public void e(Throwable error) {
      status=9;
    }

    @Override
    public void c(Throwable error) {
      // The error is matched by its toString text, so "ItemAlreadyOwnedException" anywhere in it
      // gives status 11; every other error gives 8 and keeps its message for the error dialog.
      if (error.toString().contains("ItemAlreadyOwnedException")) status =11;
      else {
        status =8;
        message=error.getMessage();
      }
    }

    @Override
    public void d(Throwable error) {

    }

    @Override
    public void f(o1.k_2 purchase) {
      status=processPurchase(purchase,false);
    }

    @Override
    public void b() {

    }

    @Override
    public void a(o1.k_2[] purchases) {
      // The purchases are appended before the branch. On the restore path they stay in the array
      // until a later finishPurchase call processes them together with whatever is added then.
      PurchaseManager.this.purchases.addAll(purchases, 0, purchases.length);
      // When restoreBilling exists and its e flag is set, restoreBilling.f() is called instead of
      // finishing now. restoring is cleared first, so any later subscriptionObserver.a call takes
      // its non-restore branch.
      if (restoreBilling!=null&&((p1.a_2) restoreBilling).e) {
        restoring=false;
        if (onFinished!=null) onFinished.cancel();
        ((p1.a_2) restoreBilling).f();
      }
      else finishPurchase(PurchaseManager.this);
    }

  };

  /**
   * Callbacks for subscriptions; unlike purchaseObserver, its a callback rebuilds ownership during
   * a restore.
   */
  public final o1.j_2 subscriptionObserver =new o1.j_2(){
    @Override
    public void a(o1.k_2[] transactions) {
      if (restoring) {
        restoring=false;
        if (onFinished!=null) onFinished.cancel();
        // Both subscriptions are reset first, so a restore that returns no matching transactions
        // leaves neither owned.
        setOwned(Product.ABO,false);
        setOwned(Product.ABOYEAR,false);
        for (int i=0; i<transactions.length; i++) {
          // Looks the sku up in productIds. A sku mapped there to ABOYEAR, for example, sets
          // ABOYEAR true while ABO stays false; unknown skus are skipped.
          Product product= findProductBySku(transactions[i].a);
          if (product!=null) setOwned(product,true);
        }
      }
      else {
        PurchaseManager.this.purchases.addAll(transactions, 0, transactions.length);
        finishPurchase(PurchaseManager.this);
      }
    }

    @Override
    public void b() {

    }

    @Override
    public void c(Throwable error) {
      status=error.toString().contains("ItemAlreadyOwnedException")?11:8;
    }

    @Override
    public void d(Throwable error) {

    }

    @Override
    public void e(Throwable error) {
      // During a restore this leaves status unchanged; otherwise it sets 9, as purchaseObserver.e
      // does.
      if (!restoring) status=9;
    }

    @Override
    public void f(o1.k_2 transaction) {
      status=processPurchase(transaction,false);
    }

    @Override
    public void g() {
      status=10;
    }
  };

  public final void showStatusMessage (final boolean restore) {
    // Each call counts as one poll, so the 31st call after a reset forces status 8 and message
    // "slow" before the switch runs.
    if (++attempts >30) {
      status=8;
      message="slow";
    }
    // dispatch on the state index of the current status
    switch (UnboxedEnums.ordinal(status)) {
      // Schedules another call with the same restore flag one second later, so polling continues
      // while the status selects this case.
      case 0:
        pendingTask = new Timer.Task() {
          @Override
          public void run() {
            showStatusMessage(restore);
          }
        };
        Timer.schedule(pendingTask,1);
        break;
      case 1:
      case 2: ((MessageDialog) ((GameRoot) screen).dialog).showOptionMessage("message_purchase_ok","purchased"); break;
      case 3: ((MessageDialog) ((GameRoot) screen).dialog).showOptionMessage("message_purchase_ok_style","purchased"); break;
      case 4: ((MessageDialog) ((GameRoot) screen).dialog).showOptionMessage("message_purchase_ok_background","purchased"); break;
      case 5: ((MessageDialog) ((GameRoot) screen).dialog).showOptionMessage("message_purchase_ok","purchasedundo"); break;
      case 6: ((MessageDialog) ((GameRoot) screen).dialog).showOptionMessage("message_purchase_restore_ok","purchased"); break;
      case 7:
        // The restore flag wins over the "slow" message. Outside a restore, "slow" gets its own
        // text, and any other error shows the localized generic text followed by message.
        if (restore) ((MessageDialog) ((GameRoot) screen).dialog).showLockedMessage("message_purchase_restore_error");
        else if (message.equals("slow")) ((MessageDialog) ((GameRoot) screen).dialog).showLockedMessage("message_purchase_error_slow");
        else ((MessageDialog) ((GameRoot) screen).dialog).showLockedMessage(screen.getLocalizedText("message_purchase_error")+"\n\n"+message);
        break;
      case 8: ((MessageDialog) ((GameRoot) screen).dialog).showLockedMessage("message_purchase_restore_error"); break;
      case 9: ((MessageDialog) ((GameRoot) screen).dialog).showLockedMessage("message_purchase_cancel"); break;
      // Starts a restore from the poll, which schedules a fresh poll with restore true.
      case 10: startRestore(); break;
      case 11: ((MessageDialog) ((GameRoot) screen).dialog).showLockedMessage("message_purchase_restore_nothingfound"); break;
      default: break;
    }
  }

  /**
   * Only products for which productIds.m gives a non-negative result are recorded. Other products
   * are ignored without notice.
   */
  public final void setOwned (Product product, boolean owned) {
    // locateKey gives a non-negative index only when product is a key of productIds, so products
    // with no sku mapping never enter owned.
    if (productIds.locateKey(product)>=0) this.owned.put(product, owned);
  }

  /**
   * Shows a wait dialog, then one second later resets status and attempts, starts polling and
   * launches the store flow through the chosen billing object.
   */
  public void startPurchase (Product product) {
    final String sku = getSku(product);
    // getSku gives an empty string for products without a sku, so nothing is scheduled and only an
    // error is logged.
    if (sku.isEmpty()) {
      Gdx.app.error("::::", "::::ERROR:startRequestPurchase");
    }
    else {
      message="(no message received)";
      ((MessageDialog) ((GameRoot) screen).dialog).showMessage("message_please_wait");
      pendingTask = new Timer.Task() {
        @Override
        public void run() {
          status=1;
          attempts=0;
          // Polling starts before the launch below, so the status that the launch or its callbacks
          // write is picked up by a later poll.
          showStatusMessage(false);
          if (sku != null && !sku.isEmpty()) {
            // Subscriptions are matched against subscriptionIds, not productIds.
            final o1.h_2 processor = sku.equals(subscriptionIds.get(Product.ABO)) || sku.equals(subscriptionIds.get(Product.ABOYEAR)) ? restoreBilling : billing;
            // subscriptionIds must be non-null before this task runs. If the chosen processor's e
            // flag is not set, status becomes 8 and no flow starts.
            if (((p1.a_2) processor).e) {
              SkuDetails selectedSku = ((p1.a_2) processor).c_4.get(sku);
              // A sku with no entry in the processor's c_4 map is passed to g.c wrapped in an
              // o1.e_2, and no flow is launched.
              if (selectedSku == null) ((p1.a_2) processor).g.c(new o1.e_2(sku));
              else {
                // build the billing flow parameters for the selected sku and launch the buy intent
                com.android.billingclient.api.a_2 billingClient = ((p1.a_2) processor).f;
                Activity activity = ((p1.a_2) processor).b;
                // The list always holds exactly this one SkuDetails, so the empty and null checks
                // pass and the size > 1 consistency checks are skipped.
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                skuDetailsList.add(selectedSku);
                if (skuDetailsList.isEmpty()) throw new IllegalArgumentException("SkuDetails must be provided.");
                for (SkuDetails details : skuDetailsList)
                  if (details == null) throw new IllegalArgumentException("SKU cannot be null.");
                if (skuDetailsList.size() > 1) {
                  SkuDetails first = skuDetailsList.get(0);
                  String type = first.b();
                  for (SkuDetails details : skuDetailsList)
                    if (!type.equals(details.b())) throw new IllegalArgumentException("SKUs should have the same type.");
                  String packageName = first.c();
                  for (SkuDetails details : skuDetailsList)
                    if (!packageName.equals(details.c())) throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
                m0.d_2 flowParams = new m0.d_2(null);
                // Of these parameters only a varies: it is true when the sku's c() string is
                // non-empty. With b, c, d and e null, f 0 and h false, replacesSku is false, and
                // the extra-params check below depends on a alone.
                flowParams.a = !skuDetailsList.get(0).c().isEmpty();
                flowParams.b = null;
                flowParams.e = null;
                flowParams.c = null;
                flowParams.d = null;
                flowParams.f = 0;
                flowParams.g = skuDetailsList;
                flowParams.h = false;
                com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient;
                com.android.billingclient.api.c_2 result;
                // break launch keeps the result already set, and break notReady falls through to
                // result j_2.l. Both end at client.b(result), while the success and error-code
                // paths return before that call.
                launch: {
                  notReady: {
                    // When client.a() is false the block is skipped and result becomes j_2.l.
                    if (client.a()) {
                      ArrayList<SkuDetails> skus = new ArrayList<>();
                      skus.addAll(flowParams.g);
                      SkuDetails firstSku = skus.get(0);
                      String skuType = firstSku.b();
                      if (skuType.equals("subs") && !client.i) {
                        l3.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                        result = com.android.billingclient.api.j_2.n;
                        break launch;
                      }
                      boolean replacesSku = flowParams.c != null;
                      if (replacesSku && !client.j) {
                        l3.a_2.f("BillingClient", "Current client doesn't support subscriptions update.");
                        result = com.android.billingclient.api.j_2.o;
                        break launch;
                      }
                      // For example, a sku with a non-empty c() sets flowParams.a, so a client
                      // with l unset ends with result j_2.g.
                      if ((flowParams.h || flowParams.b != null || flowParams.e != null || flowParams.f != 0 || flowParams.a) && !client.l) {
                        l3.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        result = com.android.billingclient.api.j_2.g;
                        break launch;
                      }
                      if (skus.size() > 1 && !client.p) {
                        l3.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = com.android.billingclient.api.j_2.p;
                        break launch;
                      }
                      // Joins the skus' string forms with ", " for the log messages; a single sku
                      // gets no separator.
                      String skuList = "";
                      for (int i = 0; i < skus.size(); i++) {
                        skuList = skuList + skus.get(i);
                        if (i < skus.size() - 1) skuList = skuList + ", ";
                      }
                      l3.a_2.c("BillingClient", "Constructing buy intent for " + skuList + ", item type: " + skuType);
                      Callable callable;
                      // With l set, the request carries a Bundle of extras. Otherwise a simpler
                      // callable is chosen: m0.z_2 when a sku is replaced, m0.j_2 otherwise.
                      if (client.l) {
                        boolean supportsPending = client.m;
                        boolean pendingEnabled = client.q;
                        String libraryVersion = client.b;
                        Bundle extras = new Bundle();
                        extras.putString("playBillingLibraryVersion", libraryVersion);
                        int prorationMode = flowParams.f;
                        if (prorationMode != 0) extras.putInt("prorationMode", prorationMode);
                        if (!TextUtils.isEmpty(flowParams.b)) extras.putString("accountId", flowParams.b);
                        if (!TextUtils.isEmpty(flowParams.e)) extras.putString("obfuscatedProfileId", flowParams.e);
                        if (flowParams.h) extras.putBoolean("vr", true);
                        if (!TextUtils.isEmpty(flowParams.c))
                          extras.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                        if (!TextUtils.isEmpty(flowParams.d)) extras.putString("oldSkuPurchaseToken", flowParams.d);
                        if (supportsPending && pendingEnabled) extras.putBoolean("enablePendingPurchases", true);
                        if (!firstSku.d().isEmpty()) extras.putString("skuDetailsToken", firstSku.d());
                        ArrayList<String> detailsTokens = new ArrayList<>();
                        ArrayList<String> offerTokens = new ArrayList<>();
                        boolean hasOfferToken = false;
                        // offerTokens gets one entry per sku, empty when details.a has no
                        // "offer_id_token" or is not valid JSON, so its positions line up with
                        // skus.
                        for (SkuDetails details : skus) {
                          if (!details.d().isEmpty()) detailsTokens.add(details.d());
                          String offerToken = "";
                          try {
                            offerToken = new JSONObject(details.a).optString("offer_id_token");
                          } catch (JSONException ignored) {}
                          offerTokens.add(offerToken);
                          hasOfferToken |= !TextUtils.isEmpty(offerToken);
                        }
                        if (!detailsTokens.isEmpty()) extras.putStringArrayList("skuDetailsTokens", detailsTokens);
                        // Any non-empty offer token requires client.p; without it the flow stops
                        // with result j_2.h.
                        if (hasOfferToken) {
                          if (!client.p) {
                            result = com.android.billingclient.api.j_2.h;
                            break launch;
                          }
                          extras.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                        }
                        if (!TextUtils.isEmpty(firstSku.c())) extras.putString("skuPackageName", firstSku.c());
                        if (!TextUtils.isEmpty(null)) extras.putString("accountName", null);
                        // The first sku travels as firstSku, so additionalSkus holds only the a()
                        // values of the rest and is added only for two or more skus.
                        if (skus.size() > 1) {
                          ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                          for (int i = 1; i < skus.size(); i++) additionalSkus.add(skus.get(i).a());
                          extras.putStringArrayList("additionalSkus", additionalSkus);
                        }
                        // Forwards a PROXY_PACKAGE extra from the activity's intent with its
                        // versionName, or "package not found" when the package manager lookup
                        // fails.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                          String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                          extras.putString("proxyPackage", proxyPackage);
                          try {
                            extras.putString("proxyPackageVersion",
                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                          } catch (PackageManager.NameNotFoundException e) {
                            extras.putString("proxyPackageVersion", "package not found");
                          }
                        }
                        // h is false here, so this gives 9 when client.m is set and 6 otherwise.
                        int apiVersion = client.m ? 9 : flowParams.h ? 7 : 6;
                        callable = new m0.a0_2(client, apiVersion, firstSku, skuType, flowParams, extras);
                      }
                      else callable = replacesSku ? new m0.z_2(client, flowParams, firstSku) : new m0.j_2(client, firstSku, skuType);
                      // Both the submission and the wait below use a 5000 ms limit, and get blocks
                      // this task for up to that long.
                      Future future = client.c(callable, 5000L, null);
                      try {
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int responseCode = l3.a_2.a(response, "BillingClient");
                        l3.a_2.e(response, "BillingClient");
                        // A non-zero response code is wrapped in a c_2 result and passed to
                        // client.b, and the method returns without starting an activity.
                        if (responseCode != 0) {
                          l3.a_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                          com.android.billingclient.api.c_2.a_2 resultBuilder = com.android.billingclient.api.c_2.a();
                          resultBuilder.a = responseCode;
                          client.b(resultBuilder.a());
                          return;
                        }
                        // The BUY_INTENT PendingIntent from the response is handed to
                        // ProxyBillingActivity, which the activity then starts.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                      }
                      catch (TimeoutException | CancellationException e) {
                        // A timeout or cancellation of the wait gives result j_2.m.
                        l3.a_2.f("BillingClient", "Time out while launching billing flow: ; for sku: " + skuList + "; try to reconnect");
                        result = com.android.billingclient.api.j_2.m;
                        break launch;
                      }
                      catch (Exception e) {
                        // Any other exception goes through notReady and ends with result j_2.l.
                        l3.a_2.f("BillingClient", "Exception while launching billing flow: ; for sku: " + skuList + "; try to reconnect");
                        break notReady;
                      }
                      com.android.billingclient.api.c_2 okResult = com.android.billingclient.api.j_2.k;
                      return;
                    }
                  }
                  result = com.android.billingclient.api.j_2.l;
                }
                client.b(result);
              }
            } else status = 8;
          }
        }
      };
      Timer.schedule(pendingTask, 1);
    }
  }

  /**
   * Shows a wait dialog, then one second later resets status and attempts and starts polling with
   * restore true. It calls billing.f() when billing is non-null and its e flag is set, and
   * otherwise sets status 8.
   */
  public final void startRestore(){
    ((MessageDialog) ((GameRoot) screen).dialog).showMessage("message_please_wait");
    pendingTask = new Timer.Task() {
      @Override
      public void run() {
        status=1;
        attempts=0;
        showStatusMessage(true);
        // Cleared before billing.f(), so restore results are not mixed with leftovers from an
        // earlier flow.
        purchases.clear();
        if (billing!=null&&((p1.a_2) billing).e) ((p1.a_2) billing).f();
        else status=8;
      }
    };
    Timer.schedule(pendingTask, 1);
  }

  /**
   * Checks the text against Product constant names, e.g. "STYLE3" gives true and "STYLE11" false;
   * skus are not consulted.
   */
  public final boolean isProduct (String sku) {
    try {
      PurchaseManager.Product.valueOf(sku);
      return true;
    } catch (IllegalArgumentException ignored) {
      return false;
    }
  }

  /**
   * Takes a Product constant name and gives false when the name is not a Product or the product
   * has no entry in owned.
   */
  public final boolean isOwnedBySku (String sku) {
    if (isProduct(sku)) {
      Product product = parseProduct(sku);
      if (owned.containsKey(product)) return owned.get(product);
    }
    return false;
  }

  public final boolean isOwned (Product product) {
    return isOwnedBySku(product.toString());
  }

  public final String getSkuByName (String name) {
    // Gives "" when the name is not a Product or has no productIds entry, and startPurchase relies
    // on this empty string to reject products.
    return isProduct(name)&&productIds.containsKey(Product.valueOf(name)) ? productIds.get(Product.valueOf(name)) : "";
  }

  public final String getSku (Product product) {
    return getSkuByName(product.toString());
  }

  /**
   * Catches every exception from valueOf, so unknown names and null both give null instead of an
   * error.
   */
  public final Product parseProduct(String s) {
    Product product=null;
    try {
      product=PurchaseManager.Product.valueOf(s);
    }
    catch (Exception e) {

    }
    return product;
  }

  public Product getBackgroundProduct (int background) {
    // E.g. 2 gives BACKGROUND2; numbers outside 0 to 4 give null.
    return parseProduct("BACKGROUND"+background);
  }

  public Product getStyleProduct (int style) {
    return parseProduct("STYLE"+style);
  }

  public final boolean isStyleOwned (int style) {
    return isOwnedBySku("STYLE"+style);
  }

  /**
   * Zero when backgroundIds is null.
   */
  public final int getOfferCount() {
    return backgroundIds!=null?backgroundIds.size:0;
  }

  public final boolean hasSubscription() {
    return isOwned(Product.ABO) || isOwned(Product.ABOYEAR);
  }

  public final boolean hasAdFreeAccess() {
    // Ownership of ADFREE or of either subscription counts as ad-free.
    return isOwned(Product.ADFREE)||hasSubscription();
  }

  public final void setOwnedBySku (String sku, boolean owned) {
    if (isProduct(sku)) setOwned(parseProduct(sku), owned);
  }

  // The names the controller and the scenes use for the members above.
  public final String getProductId (Product product) { return getSku(product); }
  public final String getProductIdByName (String name) { return getSkuByName(name); }
  public final boolean isOwnedByName (String sku) { return isOwnedBySku(sku); }
  public final boolean isPurchased (Product product) { return isOwned(product); }
  public final boolean owns (Product product) { return isOwned(product); }
  public final void purchase (Product product) { startPurchase(product); }
  public final int getBackgroundCount() { return getOfferCount(); }
  public final boolean hasFullAccess() { return hasSubscription(); }
  public final boolean isAdFree() { return hasAdFreeAccess(); }
}
