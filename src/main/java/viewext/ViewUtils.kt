package viewext

import android.content.res.ColorStateList
import android.os.Build
import android.widget.EditText
import androidx.core.view.ViewCompat

object ViewUtils {
    /** Whether a layout still pending after window insets were applied is requested again in a post (before API 30). */
    @JvmField
    val needsLayoutRepost = Build.VERSION.SDK_INT < 30

    /** Tints the field's underline with [color]. */
    @JvmStatic
    fun tintEditText(editText: EditText, color: Int) {
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color))
    }
}
