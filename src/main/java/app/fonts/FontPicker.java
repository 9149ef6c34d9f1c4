package app.fonts;

import androidx.fragment.app.DialogFragment;

/** The font picker; systemTypeface is the index chosen in R.array.system_typefaces, -1 for none. */
public class FontPicker extends DialogFragment {
    public int systemTypeface = -1;
}
