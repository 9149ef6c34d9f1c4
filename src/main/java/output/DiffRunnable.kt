package output

import app.recycler.base.ListSource
import ui.DiffResult

/** Posted to the main thread once a diff is done (kind 2): the differ takes the items and the diff. */
class DiffRunnable(val kind: Int, val result: DiffResult, val differ: ListSource, val items: List<Any?>) : Runnable {
    override fun run() {
        differ.latchList(items, result)
    }
}
