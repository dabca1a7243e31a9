// Stand-in for Google Mobile Ads' BaseAdView (b2.j_2): a real FrameLayout; a = loadAd, o = the internal delegate.
package b2;

import android.content.Context;
import android.widget.FrameLayout;

import ads.rq;

public abstract class j_2 extends FrameLayout {
    public final rq o = new rq();

    protected j_2(Context context) {
        super(context);
    }

    /** loadAd. */
    public void a(e_2 request) {
        o.load(request);
    }

    public void setAdUnitId(String adUnitId) {
        o.setAdUnitId(adUnitId);
    }

    public void setAdSize(f_2 adSize) {
        o.setAdSize(adSize);
        requestLayout();
    }

    public f_2 getAdSize() {
        return o.getAdSize();
    }

    public void setAdListener(c_2 listener) {
        o.setAdListener(listener);
    }

    /** The request last passed to a(), for tests. */
    public e_2 getLastRequest() {
        return o.getLastRequest();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0 || getAdSize() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // With no creative, the view keeps the slot of its ad size.
        Context context = getContext();
        int width = Math.max(getAdSize().b(context), getSuggestedMinimumWidth());
        int height = Math.max(getAdSize().a(context), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
