package app.book.source

import sb.tr.ii.AnalyzeRule
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.SearchBook
import uv.pn.tn.data.entities.rule.SearchRule
import java.io.IOException

/** Search across sources: each source's search URL with the key, its search rules on the answer. */
object WebDavService {

    /**
     * The books [sources] find for [key] on [page]: the enabled ones, or those of [group], or only
     * the one at [sourceUrl]. A book found by several sources is one result with each origin; with
     * [book] (a change of source) only results of its name and author count, with [precision]
     * only those whose name or author holds the key. [onResults] gets the results after each source.
     */
    suspend fun loadBook(
        sources: List<BookSource>,
        key: String,
        page: Int?,
        group: String?,
        sourceUrl: String?,
        book: Book?,
        precision: Boolean,
        onResults: (suspend (List<SearchBook>) -> Unit)?
    ): List<SearchBook> {
        val results = LinkedHashMap<Pair<String, String>, SearchBook>()
        val scope = sources.filter { source ->
            source.enabled && !source.searchUrl.isNullOrBlank() && when {
                sourceUrl != null -> source.bookSourceUrl == sourceUrl
                group != null -> source.bookSourceGroup.orEmpty().split(',', ';').any { it.trim() == group }
                else -> true
            }
        }
        for (source in scope) {
            val found = runCatching { search(source, key, page ?: 1) }.getOrDefault(emptyList())
            for (item in found) {
                if (book != null && (item.name != book.name || item.author != book.author)) continue
                if (precision && !item.name.contains(key) && !item.author.contains(key)) continue
                val merged = results.getOrPut(Pair(item.name, item.author)) { item }
                merged.origins.add(source.bookSourceUrl)
            }
            onResults?.invoke(results.values.toList())
        }
        return results.values.toList()
    }

    /** The books one source's search page lists. */
    private suspend fun search(source: BookSource, key: String, page: Int): List<SearchBook> =
        bookList(source, source.searchUrl!!, key, page)

    /**
     * The books on [page] of [url] (with [key] for a search), read with the source's book-list rules
     * (an explore page, without [key], with its explore rules where it has them).
     */
    suspend fun bookList(source: BookSource, url: String, key: String?, page: Int): List<SearchBook> {
        val rule = (if (key == null) source.ruleExplore else null) ?: source.ruleSearch ?: SearchRule()
        val response = AnalyzeUrl(url, key, page, source.bookSourceUrl, source).getStrResponseAwait()
        if (!response.raw.isSuccessful) throw IOException("${response.raw.code} $url")
        return AnalyzeRule(null, source).setContent(response.body, response.url).getElements(rule.bookList ?: "").map { item ->
            val itemRule = AnalyzeRule(null, source).setContent(item, response.url)
            SearchBook().apply {
                name = itemRule.getString(rule.name)
                author = itemRule.getString(rule.author)
                bookUrl = itemRule.getString(rule.bookUrl, true)
                coverUrl = itemRule.getString(rule.coverUrl, true).ifEmpty { null }
                origin = source.bookSourceUrl
                originName = source.bookSourceName
                originOrder = source.customOrder
            }
        }
    }
}
