/*
 * Lets DiffUtil compare two snapshots of nullable items through an ItemCallback that only takes
 * non-null items. Each position pair is looked up in both lists, and null entries are settled here
 * so they never reach the callback.
 */
package app.recycler.base

import androidx.recyclerview.widget.DiffUtil

/** The two lists a submit compares, and the item callback that compares their items. */
class CollectingState(
    val oldList: List<Any?>,
    val newList: List<Any?>,
    val itemCallback: DiffUtil.ItemCallback<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // A null matches only another null. Null against null gives true, and null against an item
        // gives false.
        if (oldItem == null || newItem == null) return oldItem == newItem
        return itemCallback.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem == null || newItem == null) return oldItem == newItem
        return itemCallback.areContentsTheSame(oldItem, newItem)
    }
}
