/*
 * Builds all of its content in code: a horizontal LinearLayout holding a spinning ProgressBar and
 * a fixed "Loading" label, set as the dialog's view. Showing and dismissing the dialog are left to
 * callers.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Splash;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shown while an ad loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText("Loading");
        layout.addView(textView);
        setContentView(layout);
    }
}
