package app.screens

/** A screen that exports the book at a list index to a chosen path. */
interface BookScreen {
    /** Nothing is exported for the book at index: its path is missing or unusable. */
    fun skipChapter(index: Int)

    /** Exports the book at index in the custom form (exportT 1). */
    fun exportCustom(index: Int, path: String)

    /** Exports the book at index in the default form. */
    fun exportDefault(index: Int, path: String)
}
