/*
 * Builds each text-tool font on demand: every call runs Typeface.create again with a system family
 * name and a style constant. Fonts are grouped by family, six groups of four, in the order
 * sans-serif, serif, monospace, sans-serif-condensed, sans-serif-light, sans-serif-medium. Within
 * each group the styles run NORMAL, BOLD, ITALIC, BOLD_ITALIC. So item n takes family n / 4 and
 * style n % 4, and a caller can map a font list position straight to the method with that number.
 */
package editortools;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The 24 fonts of the text tool, in the order of its font list: six of the system's font families,
 * each plain, bold, italic and bold italic.
 */
public class FontFactory {

    /**
     * Items 0 to 3 are the sans-serif group, in the style order plain, bold, italic, bold italic.
     */
    public static Typeface fontForItem0(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface fontForItem1(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface fontForItem2(Context context) {
        return Typeface.create("sans-serif", Typeface.ITALIC);
    }

    public static Typeface fontForItem3(Context context) {
        return Typeface.create("sans-serif", Typeface.BOLD_ITALIC);
    }

    /**
     * Items 4 to 7 are the serif group, in the same style order.
     */
    public static Typeface fontForItem4(Context context) {
        return Typeface.create("serif", Typeface.NORMAL);
    }

    public static Typeface fontForItem5(Context context) {
        return Typeface.create("serif", Typeface.BOLD);
    }

    public static Typeface fontForItem6(Context context) {
        return Typeface.create("serif", Typeface.ITALIC);
    }

    public static Typeface fontForItem7(Context context) {
        return Typeface.create("serif", Typeface.BOLD_ITALIC);
    }

    /**
     * Items 8 to 11 are the monospace group.
     */
    public static Typeface fontForItem8(Context context) {
        return Typeface.create("monospace", Typeface.NORMAL);
    }

    public static Typeface fontForItem9(Context context) {
        return Typeface.create("monospace", Typeface.BOLD);
    }

    public static Typeface fontForItem10(Context context) {
        return Typeface.create("monospace", Typeface.ITALIC);
    }

    public static Typeface fontForItem11(Context context) {
        return Typeface.create("monospace", Typeface.BOLD_ITALIC);
    }

    /**
     * Items 12 to 15 are the sans-serif-condensed group.
     */
    public static Typeface fontForItem12(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    }

    /**
     * Example: item 13 gives 13 / 4 = 3, the sans-serif-condensed group, and 13 % 4 = 1, bold.
     */
    public static Typeface fontForItem13(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.BOLD);
    }

    public static Typeface fontForItem14(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.ITALIC);
    }

    public static Typeface fontForItem15(Context context) {
        return Typeface.create("sans-serif-condensed", Typeface.BOLD_ITALIC);
    }

    /**
     * Items 16 to 19 are the sans-serif-light group.
     */
    public static Typeface fontForItem16(Context context) {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface fontForItem17(Context context) {
        return Typeface.create("sans-serif-light", Typeface.BOLD);
    }

    public static Typeface fontForItem18(Context context) {
        return Typeface.create("sans-serif-light", Typeface.ITALIC);
    }

    public static Typeface fontForItem19(Context context) {
        return Typeface.create("sans-serif-light", Typeface.BOLD_ITALIC);
    }

    /**
     * Items 20 to 23 are the sans-serif-medium group, which ends the list.
     */
    public static Typeface fontForItem20(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public static Typeface fontForItem21(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.BOLD);
    }

    public static Typeface fontForItem22(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.ITALIC);
    }

    public static Typeface fontForItem23(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.BOLD_ITALIC);
    }
}
