package prefs;

import android.widget.EditText;

/** Fills in a preference's edit field before it is shown. */
public interface EditTextSetup {
    void setupEditText(EditText editText);
}
