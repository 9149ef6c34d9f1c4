package app.book.source

import app.flow.callback.PendingValue
import holders.CloseableHolder
import sb.tr.ii.AnalyzeRule
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.TocRule

/**
 * Turns each TOC page (its URL and text) into the chapters the TOC rule picks, emitted in page
 * order; the page's chapters and the next-page URLs gathered so far are left in [cache].
 */
class TocCollector(
    @JvmField val collector: PendingValue,
    @JvmField val bookSource: BookSource,
    @JvmField val book: Book,
    @JvmField val tocRule: TocRule,
    @JvmField val cache: CloseableHolder<Pair<List<BookChapter>, List<String>>>
) : PendingValue {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val (url, body) = value as Pair<String, String?>
        val analyzeRule = AnalyzeRule(null, bookSource).setContent(body, url)
        val next = analyzeRule.getStringList(tocRule.nextTocUrl, true).orEmpty().filter { it.isNotBlank() && it != url }
        val chapters = analyzeRule.getElements(tocRule.chapterList ?: "").map { item ->
            val itemRule = AnalyzeRule(null, bookSource).setContent(item, url)
            BookChapter().apply {
                bookUrl = book.bookUrl
                title = itemRule.getString(tocRule.chapterName)
                this.url = itemRule.getString(tocRule.chapterUrl, true).ifEmpty { url }
            }
        }
        cache.element = Pair(chapters, cache.element?.second.orEmpty() + next)
        for (chapter in chapters) collector.emit(chapter)
    }
}
