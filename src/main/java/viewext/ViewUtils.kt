package viewext

import android.content.res.ColorStateList
import android.os.Build
import android.widget.EditText
import androidx.core.view.ViewCompat

object ViewUtils {
    /** Before API 30 a layout requested while window insets are dispatched can be lost, so it is requested again in a post. */
    @JvmField
    val needsLayoutRepost = Build.VERSION.SDK_INT < 30

    /** Tints the field's underline with [color]. */
    @JvmStatic
    fun tintEditText(editText: EditText, color: Int) {
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color))
    }
}
