/*
 * Keeps a list of body items between two SparseArrays of header and footer view models, and maps
 * them onto one run of adapter positions: headers first, then items, then footers. Each mutating
 * method is synchronized on the adapter. It changes the list, reports the affected adapter
 * positions shifted by headerCount, and then calls onItemsChanged; any Throwable is logged through
 * AppSupport and swallowed. A header or footer view type carries that row's index, so
 * onCreateViewHolder can find the view model that builds its binding, while item bindings come
 * from the subclass. The diffing updateItems computes its diff in a DelayHandle job and swaps the
 * list on the main dispatcher.
 */
package app.recycler.base

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.delay.DelayHandle
import app.recycler.header.HeaderFooterViewModel
import app.support.AppSupport
import app.ui.AdapterBase
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ViewHolderBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adapter that shows header views before its items and footer views after them.
 * Header view types start at Int.MIN_VALUE, footer view types at 2147482648.
 */
abstract class HeaderFooterAdapter(val context: Context) : AdapterBase() {

    /**
     * Created once from the constructor's context and shared by every binding the adapter
     * inflates.
     */
    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The inflater, for callers that read it through its getter. */
    fun getInflater(): LayoutInflater = inflater

    /**
     * Both arrays are Lazy wrappers, so each SparseArray is only created on the first read of
     * value. Keys are the view types of the rows they hold.
     */
    val headers = lazy { SparseArray<HeaderFooterViewModel>() }
    val footers = lazy { SparseArray<HeaderFooterViewModel>() }
    /**
     * Holds only the body items. Item i sits at adapter position i + headerCount.
     */
    @JvmField
    val items = ArrayList<Any?>()

    /** [items] for the Java callers that read it through its getter. */
    fun getItems(): ArrayList<Any?> = items

    /**
     * The running diff job from the list-based updateItems. A new call cancels it before launching
     * its own.
     */
    var pendingUpdate: DelayHandle? = null

    companion object {
        /**
         * One map for every instance of the adapter, created on the first read of value.
         */
        val sharedViewCache = lazy { HashMap<String, View>() }
    }

    @Synchronized
    fun addHeader(header: HeaderFooterViewModel) {
        try {
            // The current header count is both the new header's index and its adapter position,
            // because headers come before everything else.
            val Handle = headers.value.size()
            headers.value.put(Int.MIN_VALUE + Handle, header)
            ChangeNotifier.rangeInserted(Handle, 1)
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    @Synchronized
    fun addFooter(footer: HeaderFooterViewModel) {
        try {
            // The footer goes after all headers, items and existing footers. For example, 2
            // headers, 5 items and 1 footer put the new footer at position 8 with key 2147482649.
            val Handle = headerCount + items.size + footers.value.size()
            footers.value.put(footers.value.size() + 2147482648, footer)
            ChangeNotifier.rangeInserted(Handle, 1)
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    val headerCount: Int
        get() = headers.value.size()

    @Synchronized
    fun addItem(item: Any?) {
        try {
            val positionStart = items.size
            // ArrayList.add returns true, so the insertion is always reported, at the item's index
            // plus headerCount.
            val Effect = items.add(item)
            if (Effect) {
                val Handle = positionStart + headerCount
                ChangeNotifier.rangeInserted(Handle, 1)
            }
            // Runs on every successful call, so subclasses see each change.
            onItemsChanged()
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    abstract fun createItemViewHolder(parent: ViewGroup): ViewBinding

    abstract fun bindItemViewHolder(binder: BindingViewHolder, binding: ViewBinding)

    abstract fun bindItemViewHolderWithPayloads(
        binder: BindingViewHolder,
        binding: ViewBinding,
        item: Any,
        payloads: List<Any?>
    )

    open fun onItemsChanged() {}

    @Synchronized
    fun clearItems() {
        try {
            items.clear()
            notifyDataSetChanged()
            onItemsChanged()
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    @Synchronized
    fun moveItem(fromPosition: Int, toPosition: Int) {
        try {
            val itemCount = items.size
            if (fromPosition in 0 until itemCount
                && toPosition in 0 until itemCount
            ) {
                val localFrom = fromPosition + headerCount
                val localTo = toPosition + headerCount
                // Both indexes are checked against the size before removal, so the insert index
                // stays in range. For example, moving 0 to 2 in [A,B,C] gives [B,C,A], reported as
                // headerCount to headerCount + 2.
                items.add(toPosition, items.removeAt(fromPosition))
                ChangeNotifier.rangeMoved(localFrom, localTo)
            }
            // Also runs when either index is out of range and nothing moved.
            onItemsChanged()
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    @Synchronized
    fun setItem(index: Int, item: Any?) {
        try {
            val itemCount = items.size
            if (index in 0 until itemCount) {
                items[index] = item
                val Handle = index + headerCount
                ChangeNotifier.rangeChanged(Handle, 1, null)
            }
            // Like moveItem, this runs even when the index was out of range.
            onItemsChanged()
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    @Synchronized
    fun updateItems(lastIndex: Int, payload: Any?) {
        try {
            val itemCount = items.size
            if (itemCount > 0 && lastIndex in 0 until itemCount) {
                // Marks items 0..lastIndex as changed. With 2 headers and lastIndex 3, this covers
                // adapter positions 2 to 5.
                notifyItemRangeChanged(headerCount, lastIndex + 1, payload)
            }
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    @Synchronized
    fun replaceItems(add: List<Any?>?) {
        try {
            if (items.isNotEmpty()) {
                items.clear()
            }
            // A null list leaves the adapter with no items.
            add?.run {
                items.addAll(add)
            }
            notifyDataSetChanged()
            onItemsChanged()
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    @Synchronized
    fun updateItems(
        newItems: List<Any?>?,
        itemCallback: DiffUtil.ItemCallback<Any>,
        detectMoves: Boolean
    ) {
        try {
            // The diff compares against this copy, not the live list that the main-thread block
            // later clears.
            val oldItems = items.toList()
            val newCount = newItems?.size ?: 0
            val headerSize = headerCount
            val footerCount = footers.value.size()

            val calculateDiff = PagingDiffCallback(
                this,
                newCount,
                headerSize,
                footerCount,
                oldItems,
                newItems,
                itemCallback
            )

            pendingUpdate?.cancel()
            // The lambda runs after the synchronized method returns, so it holds no adapter lock.
            pendingUpdate = DelayHandle.launch {
                val result = DiffUtil.calculateDiff(calculateDiff, detectMoves)

                // The list is swapped right before the updates are dispatched, so the counts
                // RecyclerView reads match the diff's result.
                withContext(Dispatchers.Main) {
                    items.clear()
                    newItems?.let { items.addAll(it) }
                    result.dispatchUpdatesTo(this@HeaderFooterAdapter)
                    onItemsChanged()
                }
            }
        } catch (e: Throwable) {
            AppSupport.logError(e)
        }
    }

    fun getItem(position: Int): Any? {
        // Header positions give a negative index and footer positions an index past the end, so
        // getOrNull returns null for both. For example, with 2 headers, position 1 maps to -1.
        val itemPosition = position - headerCount
        return items.getOrNull(itemPosition)
    }

    override fun getItemCount(): Int = items.size + headerCount + footers.value.size()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        return when {
            // Header types run from Int.MIN_VALUE up to Int.MIN_VALUE + headerCount - 1, so this
            // bound picks out exactly the headers.
            viewType < headerCount + Int.MIN_VALUE -> {
                val oxhead = headers.value[viewType]
                val binding = oxhead.createBinding(parent)
                BindingViewHolder(binding)
            }
            viewType >= 2147482648 -> {
                val footer = footers.value[viewType]
                val binding = footer.createBinding(parent)
                BindingViewHolder(binding)
            }
            else -> {
                val binding = createItemViewHolder(parent)
                BindingViewHolder(binding)
            }
        }
    }

    // Headers map to Int.MIN_VALUE + index, footers to 2147482648 + index, items to 0.
    override fun getItemViewType(position: Int): Int {
        return when {
            position < headerCount -> position + Int.MIN_VALUE
            // Int arithmetic wraps, so even when position + 2147482648 overflows, subtracting the
            // counts lands on the footer's key. With 2 headers and 5 items, position 8 gives
            // 2147482649.
            position >= headerCount + items.size -> position + 2147482648 - items.size - headerCount
            else -> {
                val item = getItem(position)
                if (item != null) headerCount
                0
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // Only casts the holder. Item binding happens in the overload with payloads.
        holder as BindingViewHolder
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int, payloads: List<Any?>) {
        holder as BindingViewHolder
        val binding = holder.binding

        // Header and footer rows are left as their view models built them. The checks use
        // adapterPosition rather than the position argument.
        if (holder.adapterPosition < headerCount) {
            return
        }
        if (holder.adapterPosition >= headerCount + items.size) {
            return
        }
        // The full bind runs first. Then the payload bind runs only when the item is non-null,
        // with an empty payload list on a full rebind.
        bindItemViewHolder(holder, binding)
        val item = getItem(holder.adapterPosition)
        if (item != null) {
            bindItemViewHolderWithPayloads(holder, binding, item, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolderBase) {
        holder as BindingViewHolder

        if (holder.adapterPosition < headerCount) {
            return
        }
        items.size
        headerCount
    }

    /** Span size of [position] in a grid: header and footer rows fill the row, items take one span. */
    fun handlePosition(position: Int): Int {
        // Without a GridLayoutManager, every row counts as one span. With spanCount 3, a header or
        // footer returns 3.
        val grid = gridLayoutManager ?: return 1
        return if (position < headerCount || position >= headerCount + items.size) grid.spanCount else 1
    }

    /**
     * Set when the adapter is attached to a RecyclerView. It stays null for any other layout
     * manager.
     */
    private var gridLayoutManager: GridLayoutManager? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val lm = recyclerView.layoutManager
        gridLayoutManager = lm as? GridLayoutManager
        if (lm is GridLayoutManager) {
            // Installs a span lookup built around this adapter. This only happens for grid
            // layouts.
            lm.spanSizeLookup = DelegatingSeekCallback(this)
        }
    }
}
