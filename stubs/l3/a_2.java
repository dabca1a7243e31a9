// Stand-in for Play Billing's internal BillingHelper (l3.a_2): logging and reading a service answer's bundle.
package l3;

import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.j_2;

public final class a_2 {
  /** The response code in a service answer; a missing code means OK. */
  public static int a(Bundle bundle, String tag) {
    if (bundle == null) {
      f(tag, "Unexpected null bundle received!");
      return j_2.ERROR;
    }
    Object code = bundle.get("RESPONSE_CODE");
    if (code == null) {
      c(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
      return j_2.OK;
    }
    if (code instanceof Integer) return (Integer) code;
    f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
    return j_2.ERROR;
  }

  /** The debug message in a service answer, "" if none. */
  public static String e(Bundle bundle, String tag) {
    if (bundle == null) {
      f(tag, "Unexpected null bundle received!");
      return "";
    }
    Object message = bundle.get("DEBUG_MESSAGE");
    if (message == null) {
      c(tag, "getDebugMessageFromBundle() got null debug message");
      return "";
    }
    if (message instanceof String) return (String) message;
    f(tag, "Unexpected type for debug message: " + message.getClass().getName());
    return "";
  }

  /** Logs a warning. */
  public static void f(String tag, String message) {
    Log.w(tag, message);
  }

  /** Logs a verbose message. */
  public static void c(String tag, String message) {
    Log.v(tag, message);
  }

  private a_2() {
  }
}
