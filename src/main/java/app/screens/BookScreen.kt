package app.screens

import kotlinx.coroutines.CoroutineScope

/** A screen that exports the book at a list index to a chosen path. */
interface BookScreen {
    /** The id of the book the screen watches. */
    val bookId: Long

    /** The scope the screen's flows are shared in; it ends with the screen. */
    val flowScope: CoroutineScope

    /** Nothing is exported for the book at index: its path is missing or unusable. */
    fun skipChapter(index: Int)

    /** Exports the book at index in the custom form (exportT 1). */
    fun exportCustom(index: Int, path: String)

    /** Exports the book at index in the default form. */
    fun exportDefault(index: Int, path: String)

    /** The watched book changed (null once it is gone). */
    fun showBook(book: Any?)

    /** The list of book sources changed. */
    fun showSources(sources: Any?)
}
