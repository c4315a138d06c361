package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's start-up call: no ad service is rebuilt here, so it does nothing.
 */
public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
