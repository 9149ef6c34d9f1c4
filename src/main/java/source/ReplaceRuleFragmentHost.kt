package source

import delay.DelayedJob
import app.book.source.WebDavService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.SearchBook

/** Loads one page of a source's explore URL. */
object ReplaceRuleFragmentHost {

    /**
     * A job in [scope] that fetches [page] of [url] (the URL's page placeholders take it) and lists
     * the books on it with the source's book-list rules.
     */
    @JvmStatic
    fun createLoadJob(scope: CoroutineScope, source: BookSource, url: String, page: Int): DelayedJob<List<SearchBook>> =
        DelayedJob(scope, Dispatchers.IO, CoroutineStart.DEFAULT, Dispatchers.Main) {
            WebDavService.bookList(source, url, null, page)
        }
}
