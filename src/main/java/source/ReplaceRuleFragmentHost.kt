package source

import delay.DelayedJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import sb.tr.ii.AnalyzeRule
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.SearchBook
import uv.pn.tn.data.entities.rule.SearchRule

/** Loads one page of a source's explore URL. */
object ReplaceRuleFragmentHost {

    /**
     * A job in [scope] that fetches [page] of [url] (the URL's page placeholders take it) and lists
     * the books on it with the source's book-list rules.
     */
    @JvmStatic
    fun createLoadJob(scope: CoroutineScope, source: BookSource, url: String, page: Int): DelayedJob<List<SearchBook>> =
        DelayedJob(scope, Dispatchers.IO, CoroutineStart.DEFAULT, Dispatchers.Main) {
            val rule = source.ruleSearch ?: SearchRule()
            val response = AnalyzeUrl(url, null, page, source.bookSourceUrl, source).getStrResponseAwait()
            AnalyzeRule(null, source).setContent(response.body, response.url).getElements(rule.bookList ?: "").map { item ->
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
