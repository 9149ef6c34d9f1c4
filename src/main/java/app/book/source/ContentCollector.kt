package app.book.source

import app.flow.callback.PendingValue
import sb.tr.ii.AnalyzeRule
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.ContentRule

/**
 * Turns each page of a chapter (its URL and text) into the text the content rule picks, emitted
 * with the page's next-page URLs; a next page at [nextChapterUrl] is the next chapter, not followed.
 */
class ContentCollector(
    @JvmField val collector: PendingValue,
    @JvmField val bookSource: BookSource,
    @JvmField val book: Book,
    @JvmField val contentRule: ContentRule,
    @JvmField val chapter: BookChapter,
    @JvmField val nextChapterUrl: String?
) : PendingValue {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val (url, body) = value as Pair<String, String?>
        val analyzeRule = AnalyzeRule(null, bookSource).setContent(body, url)
        val text = analyzeRule.getString(contentRule.content)
        val next = analyzeRule.getStringList(contentRule.nextContentUrl, true).orEmpty()
            .filter { it.isNotBlank() && it != url && it != nextChapterUrl }
        collector.emit(Pair(text, next))
    }
}
