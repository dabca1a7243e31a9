// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (g2.b_2): a = onInitializationComplete.
package g2;

public interface b_2 {
    void a(a_2 status);
}
