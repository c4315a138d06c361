package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's interstitial ad: no ad service is rebuilt here, so it has no ad to
 * serve, and each load reports to the listener's a(int) that none loaded.
 */
public class i_2 {

    /** The code for a request that was answered with no ad. */
    private static final int NO_FILL = 3;

    private b_2 listener;

    public i_2(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.a(NO_FILL);
    }

    /** Shows the loaded ad; none ever loads here. */
    public void c() {
    }
}
