package toast

import android.widget.Toast

/** The toast shown last, kept so the next one can cancel it. */
object ToastHolder {
    var toast: Toast? = null
}
