package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.content.Intent;
import android.util.Log;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash.LoadingDialog;

/**
 * Holds the interstitial and the loading dialog for the callbacks below.
 */
class AdLoadListener
        extends com.google.android.gms.ads.b_2 {
    final com.google.android.gms.ads.i_2 interstitialAd;
    final LoadingDialog loadingDialog;

    final bikephotoeditor_EditImageActivity activity;

    AdLoadListener(bikephotoeditor_EditImageActivity activity, com.google.android.gms.ads.i_2 interstitialAd, LoadingDialog loadingDialog) {
        this.activity=activity;
        this.interstitialAd = interstitialAd;
        this.loadingDialog = loadingDialog;
    }

    public void H() {
    }

    public void a() {
        // Both this path and a(int) use request code 111.
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), bikephotoeditor_ShareActivity.class), 111);
    }

    /**
     * Dismisses the dialog, logs the code and opens the share screen like a(), so this path still
     * moves on.
     */
    public void a(int paramInt) {
        loadingDialog.dismiss();
        Log.e("admob Fail to load", ":-" + paramInt);
        activity.startActivityForResult(new Intent(activity.getApplicationContext(), bikephotoeditor_ShareActivity.class), 111);
    }

    public void c() {
    }

    public void d() {
        this.interstitialAd.c();
        this.loadingDialog.dismiss();
        Log.e("admob AdLoaded", ":-");
    }

    public void e() {
    }
}
