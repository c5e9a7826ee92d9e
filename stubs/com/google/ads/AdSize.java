/*
 * Stand-in for the older ad library's banner size: the ad service is not rebuilt here. It gives
 * the same smart banner height as com.google.android.gms.ads.AdSize.
 */
package com.google.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }

    public int getHeightInPixels(Context context) {
        return com.google.android.gms.ads.AdSize.SMART_BANNER.getHeightInPixels(context);
    }
}
