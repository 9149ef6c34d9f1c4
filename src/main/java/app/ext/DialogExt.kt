package app.ext

import android.content.Context
import android.graphics.Color
import android.view.Menu
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Makes the dialog [widthMix] of the screen's width, its height wrapping the content. */
fun DialogFragment.setLayout(widthMix: Float) {
    val width = resources.displayMetrics.widthPixels * widthMix
    dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/** Tints the menu's icons with the theme's primary text colour. */
fun Menu.menuTintCompat(context: Context) {
    val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
    val color = attrs.getColor(0, Color.BLACK)
    attrs.recycle()
    for (i in 0 until size()) {
        getItem(i).icon?.setTint(color)
    }
}
