package colorselection;

/**
 * Stand-in for the colour dialog library: told each colour that the wheel selects.
 */
public interface IntValueListener {

    void onValueSelected(int value);
}
