// Stand-in for Play Billing's SkuDetails: a product's details, read from the store's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
  /** The JSON the store sent. */
  public final String a;
  private final JSONObject json;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    a = jsonSkuDetails;
    json = new JSONObject(jsonSkuDetails);
  }

  /** getSku. */
  public String a() {
    return json.optString("productId");
  }

  /** getType ("inapp" or "subs"). */
  public String b() {
    return json.optString("type");
  }

  /** The product's package name. */
  public String c() {
    return json.optString("packageName");
  }

  /** The details token. */
  public String d() {
    return json.optString("skuDetailsToken");
  }

  @Override
  public String toString() {
    return "SkuDetails: " + a;
  }
}
