/*
 * Keeps the adapter's items in a ListDiffer and leaves view creation and binding to subclasses.
 * submitList copies lists into the differ, and the item count, getItem and currentList read its
 * current list. The payload overload of onBindViewHolder calls bindItemView, then calls
 * bindItemWithPayloads only when an item exists at the holder's position. The layout manager
 * recorded on attach lets submitList save layout state when shouldSaveState returns true.
 */
package app.recycler.base

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBinding
import config.ConfigHolder
import ui.AdapterBase
import androidx.recyclerview.widget.DiffUtil
import ui.ListDiffer
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolderBase

abstract class BaseDiffAdapter(
    @JvmField
    val context: Context
) : AdapterBase() {
    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The fields above, for callers that read them through getters. */
    fun getContext(): Context = context
    fun getInflater(): LayoutInflater = inflater
    @JvmField
    var layoutManager: RecyclerView.LayoutManager? = null
    @JvmField
    var savedState: Parcelable? = null
    // The differ is created on first use.
    val differ = ConfigHolder { ListDiffer(this, loadStrategy) }
    /**
     * Every position reports type 0, so all holders share one createBinding path and any holder
     * may be reused for any item.
     */
    final override fun getItemViewType(position: Int) = 0
    open fun onLoadComplete() {}

    final override fun getItemCount(): Int {
        val currentList: List<Any?> = differ.value.currentList
        return currentList.size
    }

    abstract fun bindItemView(holder: BindingViewHolder, binding: ViewBinding)
    abstract fun bindItemWithPayloads(holder: BindingViewHolder, binding: ViewBinding, item: Any, payloads: List<Any?>)
    abstract fun createBinding(parent: ViewGroup): ViewBinding
    fun getItem(position: Int): Any? {
        val currentList: List<Any?> = differ.value.currentList
        // getOrNull maps any index outside the list to null, for example position 3 of a 3-item
        // list or NO_POSITION (-1).
        return currentList.getOrNull(position)
    }

    open fun shouldSaveState() = false

    fun submitList(list: List<Any?>?) {
        // Any exception from saving state or submitting is caught and discarded, so the caller
        // gets no signal that the update failed.
        runCatching {
            if (shouldSaveState()) {
                savedState = layoutManager?.onSaveInstanceState()
            }
            // toList makes a copy, so later edits to the caller's list do not reach the differ,
            // and null passes through as null.
            val items = list?.toList()
            differ.value.submit(items, null)
        }
    }

    fun currentList(): List<Any?> {
        val list: List<Any?> = differ.value.currentList
        return list
    }

    final override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val bindingViewHolder = holder as BindingViewHolder
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val binding = createBinding(parent)
        return BindingViewHolder(binding)
    }

    final override fun onBindViewHolder(holder: ViewHolderBase, position: Int, payloads: List<Any?>) {
        val viewHolder = holder as BindingViewHolder
        val binding = viewHolder.binding as ViewBinding
        bindItemView(viewHolder, binding)
        // Reads the holder's current bindingAdapterPosition rather than the position argument.
        val item = getItem(viewHolder.bindingAdapterPosition)
        if (item == null) return
        bindItemWithPayloads(viewHolder, binding, item, payloads)
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        layoutManager = recyclerView.layoutManager
        val manager = layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = ModuloSeekCallback(this)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as BindingViewHolder
        IllloIoloO(viewHolder)
    }

    /** A recycled holder (onViewRecycled under its short name), for subclasses to clear. */
    open fun IllloIoloO(holder: RecyclerView.ViewHolder) {}

    abstract val loadStrategy: DiffUtil.ItemCallback<Any>
}
