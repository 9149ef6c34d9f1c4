package app.book.search

/** One match of a search in the book's text: [content] is the text around it, the match at [start]. */
data class SearchResult(
    val uniqueId: Int,
    val content: String,
    val chapterTitle: String,
    val query: String,
    val chapterIndex: Int,
    val start: Int,
    val position: Int
) : SearchItem()
