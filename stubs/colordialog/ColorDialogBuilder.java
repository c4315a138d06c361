/*
 * Builds an AlertDialog that holds a ColorWheelView 240 density-independent pixels square. If
 * setShowColorEdit(true) was called before build, it also holds an edit field that shows each
 * wheel selection as eight hex digits and passes typed colours back to the wheel. The positive
 * button hands the wheel's selected colour to the ColorPickListener.
 */
package colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import colorpicker.ColorPickListener;
import colorselection.IntValueListener;
import colorwheel.ColorWheelView;

/**
 * Stand-in for the colour dialog library: builds a dialog with a ColorWheelView and, if asked, an
 * edit field that shows the selected colour as hex and selects a typed one. The positive button
 * hands the selected colour to its ColorPickListener.
 */
public class ColorDialogBuilder implements TextWatcher {

    private final Context context;
    private final ColorWheelView wheel;
    private final EditText colorEdit;
    private IntValueListener colorListener;
    private String positiveText;
    private ColorPickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;
    private boolean showColorEdit;

    private ColorDialogBuilder(Context context) {
        this.context = context;
        wheel = new ColorWheelView(context);
        colorEdit = new EditText(context);
    }

    public static ColorDialogBuilder create(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setWheelType(ColorWheelView.WheelType wheelType) {
        wheel.setWheelType(wheelType);
        return this;
    }

    public ColorDialogBuilder setDensity(int density) {
        wheel.setDensity(density);
        return this;
    }

    public ColorDialogBuilder setOnColorSelectedListener(IntValueListener colorListener) {
        this.colorListener = colorListener;
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, ColorPickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorDialogBuilder setShowColorEdit(boolean showColorEdit) {
        this.showColorEdit = showColorEdit;
        return this;
    }

    public ColorDialogBuilder setEditTextColor(int color) {
        colorEdit.setTextColor(color);
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        layout.addView(wheel, new LinearLayout.LayoutParams(size, size));
        if (showColorEdit) {
            layout.addView(colorEdit);
            colorEdit.addTextChangedListener(this);
        }
        wheel.setOnColorSelectedListener(color -> {
            colorEdit.setText(String.format("%08X", color));
            if (colorListener != null) {
                colorListener.onValueSelected(color);
            }
        });
        return new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(positiveText, (dialog, which) ->
                        positiveListener.onColorPicked(dialog, wheel.getSelectedColor(), new Integer[]{wheel.getSelectedColor()}))
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** A typed hex colour, as RRGGBB or AARRGGBB, selects that colour. */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            wheel.setSelectedColor(Color.parseColor("#" + s));
        } catch (IllegalArgumentException e) {
            // Not a whole colour yet.
        }
    }
}
