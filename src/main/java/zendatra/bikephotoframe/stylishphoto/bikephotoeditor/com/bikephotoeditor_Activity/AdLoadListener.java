/*
 * Shows an interstitial ad before the share screen. When the ad loads it is shown and the loading
 * dialog is dismissed, and when the ad is closed the share activity is started for a result. If
 * loading fails, the dialog is dismissed and the share activity is started at once, so both
 * outcomes end on the share screen. Click, open and leave-application events are ignored.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.Intent;
import android.util.Log;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash.LoadingDialog;

class AdLoadListener
        extends com.google.android.gms.ads.AdListener {
    final com.google.android.gms.ads.InterstitialAd interstitialAd;
    final LoadingDialog loadingDialog;

    final bikephotoeditor_EditImageActivity activity;

    AdLoadListener(bikephotoeditor_EditImageActivity activity, com.google.android.gms.ads.InterstitialAd interstitialAd, LoadingDialog loadingDialog) {
        this.activity=activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        // Both this path and onAdFailedToLoad use request code 111.
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), bikephotoeditor_ShareActivity.class), 111);
    }

    /**
     * Dismisses the dialog, logs the code and opens the share screen like onAdClosed(), so this path
     * still moves on.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        loadingDialog.dismiss();
        Log.e("admob Fail to load", ":-" + errorCode);
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), bikephotoeditor_ShareActivity.class), 111);
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown before the dialog is dismissed; the share screen opens only later, from
        // onAdClosed.
        this.interstitialAd.show();
        this.loadingDialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    @Override
    public void onAdOpened() {
    }
}
