/*
 * Adapts upstream values for a downstream PendingValue in one of two modes, fixed by which
 * constructor built it. Mode 0 passes each BookChapter, with the book, chapter label and syncAll,
 * to ChapterDownloader.prepareChapter and forwards the result. Mode 1 compares each IntArray with
 * the previous one kept in the CloseableHolder and forwards the set of label strings whose slot
 * differs. The book and indices fields hold different types in each mode, so emit casts them
 * according to label.
 */
package app.book

import app.ChapterDownloader
import collection.ArraySets
import collection.ListSets
import com.reader.app.data.entities.Book
import com.reader.app.data.entities.BookChapter
import app.flow.callback.PendingValue
import model.ChapterLabel
import util.CloseableHolder

class BookChapterCollector : PendingValue {
    /**
     * 0 selects chapter preparation and 1 selects change watching; emit treats any value other
     * than 0 as the second.
     */
    val label: Int
    val downloader: ChapterDownloader?
    val holder: CloseableHolder?
    val book: Any?
    val indices: Any?
    val syncAll: Boolean
    val collector: PendingValue

    constructor(
        collector: PendingValue,
        downloader: ChapterDownloader,
        book: Book,
        label: ChapterLabel,
        syncAll: Boolean
    ) {
        this.label = 0
        this.collector = collector
        this.downloader = downloader
        this.holder = null
        this.book = book
        this.indices = label
        this.syncAll = syncAll
    }

    constructor(
        holder: CloseableHolder,
        syncAll: Boolean,
        collector: PendingValue,
        labels: Array<String>,
        indices: IntArray
    ) {
        this.label = 1
        this.downloader = null
        this.holder = holder
        this.syncAll = syncAll
        this.collector = collector
        this.book = labels
        this.indices = indices
    }

    /**
     * A value of the wrong type for the mode throws ClassCastException at the cast.
     */
    override suspend fun emit(value: Any?) {
        when (this.label) {
            0 -> {
                val book = value as BookChapter
                val result = ChapterDownloader.prepareChapter(
                    this.downloader!!,
                    this.book as Book,
                    book,
                    this.indices as ChapterLabel,
                    this.syncAll
                )
                this.collector.emit(result)
            }
            else -> collectChanged(value as IntArray)
        }
    }

    // Emits the labels whose watched slot changed since the last array; the first array emits all labels when syncAll is set.
    suspend fun collectChanged(changed: IntArray) {
        @Suppress("UNCHECKED_CAST")
        val labels = this.book as Array<String>
        val holder = this.holder!!

        // On the first array, nothing is compared. All labels are emitted only when syncAll is
        // set, and the array is stored either way.
        if (holder.value == null) {
            if (this.syncAll) {
                val set = ArraySets.toSet(labels)
                this.collector.emit(set)
            }
        } else {
            val indexArray = this.indices as IntArray
            val list = ArrayList<String>()
            var i = 0
            for (s in labels) {
                val previous = checkNotNull(holder.value) as IntArray
                // labels[i] watches slot indices[i]; with labels [a, b], indices [0, 2], previous
                // [1, 5, 7] and changed [1, 6, 8], only slot 2 differs, so the result is {b}.
                val index = indexArray[i]
                if (previous[index] != changed[index]) {
                    list.add(s)
                }
                i++
            }
            // Nothing is emitted when no watched slot changed.
            if (list.isNotEmpty()) {
                val set = ListSets.toSet(list)
                this.collector.emit(set)
            }
        }
        // This assignment runs after any emit, so the next array is compared against this one.
        holder.value = changed
    }
}
