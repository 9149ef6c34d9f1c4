package app.recycler.base

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The list an adapter shows; a finished diff replaces it and tells the adapter what changed. */
class ListSource(val adapter: RecyclerView.Adapter<*>) {
    var currentList: List<Any?> = emptyList()

    fun latchList(items: List<Any?>, result: DiffUtil.DiffResult) {
        currentList = items
        result.dispatchUpdatesTo(adapter)
    }

    companion object {
        /** The main thread, where finished diffs are applied. */
        val handler = lazy { Handler(Looper.getMainLooper()) }
    }
}
