// Stand-in for Google Mobile Ads' BaseAdView: a real FrameLayout; delegate = the internal delegate.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdViewDelegate;

public abstract class BaseAdView extends FrameLayout {
    public final AdViewDelegate delegate = new AdViewDelegate();

    protected BaseAdView(Context context) {
        super(context);
    }

    /** loadAd. */
    public void loadAd(AdRequest request) {
        delegate.load(request);
    }

    public void setAdUnitId(String adUnitId) {
        delegate.setAdUnitId(adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        delegate.setAdSize(adSize);
        requestLayout();
    }

    public AdSize getAdSize() {
        return delegate.getAdSize();
    }

    public void setAdListener(AdListener listener) {
        delegate.setAdListener(listener);
    }

    /** The request last passed to loadAd(), for tests. */
    public AdRequest getLastRequest() {
        // The SDK's BaseAdView has no such method.
        return delegate.getLastRequest();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0 || getAdSize() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // With no creative, the view keeps the slot of its ad size.
        Context context = getContext();
        int width = Math.max(getAdSize().getWidthInPixels(context), getSuggestedMinimumWidth());
        int height = Math.max(getAdSize().getHeightInPixels(context), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
