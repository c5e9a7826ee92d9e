/*
 * Stand-in for the ad service's banner size: the ad service is not rebuilt here. It only tells
 * how tall a smart banner is on this screen, so the layout can leave room for it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }

    /** 32dp on short screens, 50dp on phones and 90dp on tall screens. */
    public int getHeightInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float alturaDp = metrics.heightPixels / metrics.density;
        int bannerDp = alturaDp <= 400 ? 32 : alturaDp <= 720 ? 50 : 90;
        return Math.round(bannerDp * metrics.density);
    }
}
