/*
 * Wraps an adapter so callers can send it insert, move and change notifications. The extension
 * property makes a new wrapper on each read, and the wrapper holds no state but the adapter.
 */
package app.recycler.base

import androidx.recyclerview.widget.RecyclerView

/** The adapter's change notifications under the names the header/footer adapter calls. */
val RecyclerView.Adapter<*>.ChangeNotifier: AdapterChangeNotifier
    get() = AdapterChangeNotifier(this)

class AdapterChangeNotifier(private val adapter: RecyclerView.Adapter<*>) {
    fun rangeInserted(positionStart: Int, itemCount: Int) = adapter.notifyItemRangeInserted(positionStart, itemCount)
    // Moves a single item from fromPosition to toPosition, not a range.
    fun rangeMoved(fromPosition: Int, toPosition: Int) = adapter.notifyItemMoved(fromPosition, toPosition)
    fun rangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload)
}
