// Stand-in for Google Mobile Ads' LoadAdError (b2.l_2): the error a failed ad load reports.
package b2;

public class l_2 extends a_2 {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;

    public l_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to a request no ad was found for. */
    public static l_2 noFill() {
        return new l_2(ERROR_CODE_NO_FILL, "No ad to show.", DOMAIN);
    }
}
