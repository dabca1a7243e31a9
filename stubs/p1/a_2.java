// Stand-in for gdx-pay's PurchaseManagerGoogleBilling (p1.a_2): installs, knows no price, sells nothing.
package p1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.j_2;
import java.util.HashMap;
import java.util.Map;

public class a_2 implements o1.h_2, PurchasesUpdatedListener {
  /** Store details (price) by product identifier: none are ever fetched. */
  public final Map<String, o1.d_2> a = new HashMap<>();
  public final Activity b;
  /** Play Billing details by product identifier: none are ever fetched. */
  public final Map<String, SkuDetails> c_4 = new HashMap<>();
  /** Installed. */
  public boolean e;
  public final com.android.billingclient.api.a_2 f;
  public o1.j_2 g;
  private final Handler main = new Handler(Looper.getMainLooper());

  public a_2(Activity activity) {
    b = activity;
    f = new b_2(activity, this);
  }

  /** install(observer, config, autoFetch): connects and reports the install on the main thread. */
  public void d(final o1.j_2 observer, o1.i_2 config, boolean autoFetch) {
    g = observer;
    e = false;
    ((b_2) f).startConnection();
    main.post(new Runnable() {
      @Override
      public void run() {
        if (g != observer) return; // disposed or installed again meanwhile
        e = true;
        observer.b();
      }
    });
  }

  /** purchaseRestore: the store holds no purchases, so the observer gets none. */
  public void f() {
    final o1.j_2 observer = g;
    if (observer == null) return;
    main.post(new Runnable() {
      @Override
      public void run() {
        if (g != observer) return;
        if (e) observer.a(new o1.k_2[0]);
        else observer.e(new IllegalStateException("purchase manager not installed"));
      }
    });
  }

  /** dispose. */
  public void a() {
    ((b_2) f).endConnection();
    g = null;
    e = false;
  }

  /** A buy flow's result from the billing client: every outcome but OK reaches the observer as gdx-pay reports it. */
  @Override
  public void onPurchasesUpdated(c_2 result) {
    o1.j_2 observer = g;
    if (observer == null || result.a == j_2.OK) return;
    if (result.a == j_2.USER_CANCELED) observer.g();
    else if (result.a == j_2.ITEM_ALREADY_OWNED) observer.c(new ItemAlreadyOwnedException());
    else observer.c(new IllegalStateException("Purchase failed, response code " + result.a + ": " + result.b));
  }

  /** gdx-pay's answer to a product the account owns already; the app knows it by its name. */
  public static class ItemAlreadyOwnedException extends RuntimeException {
  }

  /**
   * For tests only: reports a purchase of the product with this identifier to the observer, as a
   * completed purchase would, on the main thread. Nothing in the app or the stand-ins calls it.
   */
  public void reportPurchaseForTest(String identifier) {
    final o1.j_2 observer = g;
    if (observer == null) throw new IllegalStateException("purchase manager not installed");
    final o1.k_2 transaction = new o1.k_2();
    transaction.a = identifier;
    if (Looper.myLooper() == Looper.getMainLooper()) observer.f(transaction);
    else main.post(new Runnable() {
      @Override
      public void run() {
        observer.f(transaction);
      }
    });
  }
}
