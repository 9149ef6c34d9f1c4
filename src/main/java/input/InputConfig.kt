package input

import edittext.EditTextCallback

/** How an input dialog's text field is set up: [editTextCallback] gets the field after it is tinted. */
class InputConfig {
    var editTextCallback: EditTextCallback? = null
}
