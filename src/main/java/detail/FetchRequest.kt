package detail

/** A link on a book's info page: a book (isBook) or other data, at url, found under path. */
class FetchRequest(val isBook: Boolean, val url: String, val path: String)
