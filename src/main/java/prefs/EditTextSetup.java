package prefs;

import android.widget.EditText;

import androidx.preference.EditTextPreference;

/** Fills in a preference's edit field before it is shown (androidx EditTextPreference's bind listener). */
public interface EditTextSetup extends EditTextPreference.OnBindEditTextListener {
    void setupEditText(EditText editText);

    @Override
    default void onBindEditText(EditText editText) {
        setupEditText(editText);
    }
}
