// Stand-in for the compiler's name helpers of libGDX's ApplicationType enum (m0.g): the type's name for its unboxed value.
package m0;

public final class g {
  private static final String[] NAMES = {"Android", "Desktop", "HeadlessDesktop", "Applet", "WebGL", "iOS"};

  /** name() of the type with value 1..6 (Android .. iOS). */
  public static String d(int type) {
    if (type < 1 || type > NAMES.length) throw new NullPointerException("no application type " + type);
    return NAMES[type - 1];
  }

  /** toString() of the same type; an enum's toString is its name. */
  public static String e(int type) {
    return d(type);
  }

  private g() {
  }
}
