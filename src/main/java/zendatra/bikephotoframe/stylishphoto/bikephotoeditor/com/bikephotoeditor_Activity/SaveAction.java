/*
 * Serves as the edit screen's Action. It prepares the stickers, renders canvasFrame into a bitmap
 * and publishes it, then shows a loading dialog while an interstitial loads. AdLoadListener
 * receives the activity, the ad and the dialog.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash.AdConfig;
import zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash.LoadingDialog;

/**
 * The save step: captures the picture with its overlay and stickers into BitmapHolder.bitmap, then
 * asks for an interstitial; AdLoadListener opens the share screen whatever the ad does.
 */
class SaveAction implements bikephotoeditor_EditImageActivity.Action {

    final bikephotoeditor_EditImageActivity activity;

    SaveAction(bikephotoeditor_EditImageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void perform() {
        // Edit mode is turned off first because StickerView draws its border and delete handle
        // only in edit mode, and the capture would otherwise include them.
        if (activity.currentSticker != null)
            activity.currentSticker.setInEdit(false);
        // ARGB_8888 at canvasFrame's exact size keeps transparent areas in the capture.
        Bitmap capture = Bitmap.createBitmap(activity.canvasFrame.getWidth(), activity.canvasFrame.getHeight(), Bitmap.Config.ARGB_8888);
        // This draws the frame together with all of its child views into the capture.
        activity.canvasFrame.draw(new Canvas(capture));
        BitmapHolder.bitmap = capture;

        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AdConfig.interstitialId);
        interstitialAd.setAdListener(new AdLoadListener(activity, interstitialAd, loadingDialog));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
