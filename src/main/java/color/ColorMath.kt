package color

import androidx.core.graphics.ColorUtils

/** Colour arithmetic of the toast: androidx's relative luminance. */
object ColorMath {
    fun luminance(color: Int): Double = ColorUtils.calculateLuminance(color)
}
