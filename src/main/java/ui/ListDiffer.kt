/*
 * An AsyncListDiffer whose submit takes a list of nullable items and passes it, with an unchecked
 * cast, to submitList along with the commit callback.
 */
package ui

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** AsyncListDiffer; submit is its submitList. */
class ListDiffer(adapter: RecyclerView.Adapter<*>, callback: DiffUtil.ItemCallback<Any>) :
    AsyncListDiffer<Any>(adapter, callback) {

    /**
     * The cast does not check elements, so null items reach the item callback. A null list clears
     * the differ.
     */
    @Suppress("UNCHECKED_CAST")
    fun submit(list: List<Any?>?, commitCallback: Runnable?) = submitList(list as List<Any>?, commitCallback)
}
