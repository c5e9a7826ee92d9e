/*
 * Stand-in for the ad service's banner view: the ad service is not rebuilt here. It is a plain
 * grey strip of the smart banner's height that shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Loads nothing: there is no ad service here. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Ignores any adSize the layout sets and always takes the smart banner height, unlike the real
     * view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                AdSize.SMART_BANNER.getHeightInPixels(getContext()));
    }
}
