package fetch

import android.net.Uri
import sb.tr.ii.AnalyzeRule
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.BookInfoRule

/** What a link on a book's info page leads to. */
object BookFetcher {
    /** The book at url, reached from the page at referer, of source (its origin): its info page read with the source's book-info rules. */
    @JvmStatic
    suspend fun fetchBook(url: String, referer: String, source: BookSource?): Book = Book().apply {
        bookUrl = url
        origin = source?.bookSourceUrl ?: ""
        originName = source?.bookSourceName ?: ""
        val rule = source?.ruleBookInfo ?: BookInfoRule()
        val response = AnalyzeUrl(url, baseUrl = referer, source = source).getStrResponseAwait()
        val page = AnalyzeRule(null, source).setContent(response.body, response.url)
        name = page.getString(rule.name)
        author = page.getString(rule.author)
        intro = page.getString(rule.intro)
        kind = page.getString(rule.kind)
        latestChapterTitle = page.getString(rule.lastChapter)
        coverUrl = page.getString(rule.coverUrl, true).ifEmpty { null }
        tocUrl = page.getString(rule.tocUrl, true).ifEmpty { null }
    }

    /** The data at url, reached from the page at referer, as its address. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fetchData(url: String, referer: String, source: BookSource?): Any = Uri.parse(url)
}
