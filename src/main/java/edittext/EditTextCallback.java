package edittext;

import android.widget.EditText;

/** Called with the input dialog's text field once it is made. */
public interface EditTextCallback {
    void onEditText(EditText editText);
}
