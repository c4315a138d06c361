/*
 * Applies the font chosen in a list to the activity's text view. Each selected position from 0 to
 * 23 is matched to the factory method with the same number, which builds the typeface from the
 * holder's context. The positions are tested in order, and each branch returns after setting its
 * font. Positions outside 0 to 23 leave the typeface unchanged, and an empty selection does
 * nothing.
 */
package zendatra.bikephotoframe.stylishphoto.bikephotoeditor.com.bikephotoeditor_Activity;

import android.view.View;
import android.widget.AdapterView;

class FontItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * Gives access both to the activity, whose textView receives the font, and to the context
     * passed to the font factory.
     */
    final bikephotoeditor_EditImageActivity.TextToolCallbacks holder;

    FontItemSelectedListener(bikephotoeditor_EditImageActivity.TextToolCallbacks holder) {
        this.holder=holder;
    }

    /**
     * Called with the position of the newly selected item; the list's order must match the
     * numbering of the fontForItem methods, e.g. the eleventh entry, position 10, gets
     * fontForItem10.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each test returns after applying its font, so at most one typeface is set per selection
        // and the later tests are skipped.
        if (position == 0) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem0(holder.context));
            return;
        }
        if (position == 1) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem1(holder.context));
            return;
        }
        if (position == 2) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem2(holder.context));
            return;
        }
        if (position == 3) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem3(holder.context));
            return;
        }
        if (position == 4) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem4(holder.context));
            return;
        }
        if (position == 5) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem5(holder.context));
            return;
        }
        if (position == 6) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem6(holder.context));
            return;
        }
        if (position == 7) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem7(holder.context));
            return;
        }
        if (position == 8) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem8(holder.context));
            return;
        }
        if (position == 9) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem9(holder.context));
            return;
        }
        if (position == 10) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem10(holder.context));
            return;
        }
        if (position == 11) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem11(holder.context));
            return;
        }
        if (position == 12) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem12(holder.context));
            return;
        }
        if (position == 13) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem13(holder.context));
            return;
        }
        if (position == 14) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem14(holder.context));
            return;
        }
        if (position == 15) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem15(holder.context));
            return;
        }
        if (position == 16) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem16(holder.context));
            return;
        }
        if (position == 17) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem17(holder.context));
            return;
        }
        if (position == 18) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem18(holder.context));
            return;
        }
        if (position == 19) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem19(holder.context));
            return;
        }
        if (position == 20) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem20(holder.context));
            return;
        }
        if (position == 21) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem21(holder.context));
            return;
        }
        if (position == 22) {
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem22(holder.context));
            return;
        }
        // The last test needs no return because nothing follows it; a position of 24 or more, or a
        // negative one, matches no test and keeps the current typeface.
        if (position == 23)
            holder.activity.textView.setTypeface(editortools.FontFactory.fontForItem23(holder.context));
    }

    /**
     * Nothing is reset when the selection becomes empty; the text keeps the last font applied.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
