/*
 * Sizes and centres a single child view in an Android ViewGroup for ad content. onMeasure takes
 * the first child's measured size, or, when there is no child or it is gone, the pixel size from
 * getAdSize. onLayout centres that child in the view's bounds. The ad size, unit id and listener
 * accessors throw a NullPointerException on every call, so the no-child path logs and falls back
 * to the suggested minimum.
 */
package q2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import logging.AdsClientLogger;

public final class a_2 extends ViewGroup {
    protected a_2() {
        super(null);
    }

    public void setAdSize(@RecentlyNonNull AdSize size) {
        throw null;
    }

    public void setAdUnitId(@RecentlyNonNull String adUnitId) {
        throw null;
    }

    @RecentlyNonNull
    public AdListener getAdListener() {
        throw null;
    }

    public void setAdListener(@RecentlyNonNull AdListener adListener) {
        throw null;
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        throw null;
    }

    @RecentlyNullable
    public AdSize getAdSize() {
        throw null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        android.view.View child = getChildAt(0);
        // 8 is View.GONE, so a gone child counts as absent and the ad size is used instead.
        if (child == null || child.getVisibility() == 8) {
            AdSize adSize = null;
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AdsClientLogger.error("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            }
        } else {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        }

        // The size is at least the suggested minimum, then resolveSize fits it to the parent's
        // measure spec.
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec)
        );
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        android.view.View child = getChildAt(0);
        if (child == null || child.getVisibility() == 8) {
            return;
        }
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        // Centres the child: bounds 400 wide with a child 320 wide give childLeft 40.
        int childLeft = (right - left - width) / 2;
        int childTop = (bottom - top - height) / 2;
        child.layout(childLeft, childTop, width + childLeft, height + childTop);
    }
}
