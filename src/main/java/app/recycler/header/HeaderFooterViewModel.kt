package app.recycler.header

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A header or footer row of a HeaderFooterAdapter: makes its binding in the list. */
fun interface HeaderFooterViewModel {
    fun createBinding(parent: ViewGroup): ViewBinding
}
