package app.dispatch

import android.view.ViewGroup
import com.duoduo.books.novel.R
import text.EditTextView

/** The group name field of a group dialog's root, which offers the known groups in its drop-down. */
@Suppress("UNCHECKED_CAST")
fun ViewGroup.setFilterValues(values: List<*>) = findViewById<EditTextView>(R.id.edit_view)!!.setFilterValues(values as List<String>)

fun ViewGroup.setDropDownHeight(height: Int) {
    findViewById<EditTextView>(R.id.edit_view)!!.dropDownHeight = height
}
