package app.book.source

import app.adapters.FlowBridge
import app.flow.callback.PendingValue
import holders.CloseableHolder
import kotlinx.coroutines.flow.FlowCollector
import sb.tr.ii.AnalyzeRule
import sb.tr.ii.AnalyzeUrl
import uv.pn.tn.data.AppContainer
import uv.pn.tn.data.ApplicationHolder
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource
import uv.pn.tn.data.entities.rule.ContentRule
import uv.pn.tn.data.entities.rule.TocRule
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * A book through its source's rules: the TOC pages parsed into chapters, which the chapter table
 * keeps, and a chapter's pages parsed into its text, which the cache folder book_cache keeps.
 */
object ReplaceRuleFragmentHost {

    /** The text of the page at [url], read as [bookSource] asks, relative URLs against [baseUrl]. */
    private suspend fun page(url: String, baseUrl: String, bookSource: BookSource): Pair<String, String?> {
        val response = AnalyzeUrl(url, baseUrl = baseUrl, source = bookSource).getStrResponseAwait()
        // An error page (404...) is no text of the book: it fails the fetch, so nothing is kept.
        if (!response.raw.isSuccessful) throw IOException("${response.raw.code} $url")
        return Pair(response.url, response.body)
    }

    /** Walks [urls], each once ([seen]), as the pages a collector stage reads. */
    private fun pages(urls: List<String>, seen: MutableSet<String>, baseUrl: String, bookSource: BookSource): FlowBridge {
        val list = Ref.ObjectRef<Pair<*, List<String>>>()
        list.element = Pair(null, urls.filter { seen.add(it) })
        return FlowBridge {
            val pages = this
            ListWalkCoroutine(list).walk(FlowCollector { url -> pages.emit(page(url, baseUrl, bookSource)) })
        }
    }

    /** Fetches [analyzeUrl] for [bookSource] and gives its text, resuming [completion] once it has it. */
    fun analyzeUrl(completion: Continuation<Any?>, analyzeUrl: AnalyzeUrl, bookSource: BookSource?, useWebView: Boolean): Any? =
        suspend { analyzeUrl.getStrResponseAwait(useWebView = useWebView).body }.startCoroutineUninterceptedOrReturn(completion)

    /** As [analyzeUrl], with a failure given as the result instead of thrown. */
    fun analyzeUrlResult(completion: Continuation<Any?>, analyzeUrl: AnalyzeUrl, bookSource: BookSource?, useWebView: Boolean): Any? =
        suspend { runCatching { analyzeUrl.getStrResponseAwait(useWebView = useWebView).body } }.startCoroutineUninterceptedOrReturn(completion)

    /** What [rule] gives on the page [content] at [baseUrl]. */
    @JvmName("evaluateString")
    suspend fun evaluateString(content: String, baseUrl: String, rule: String): Result<String> =
        runCatching { AnalyzeRule().setContent(content, baseUrl).getString(rule) }

    /**
     * The chapters of [book]: its TOC page ([redirectUrl], else the book's URL) and each next page
     * the TOC rule names, each once, numbered in order; they replace the book's saved chapters.
     */
    suspend fun getChapterList(bookSource: BookSource, book: Book, redirectUrl: String?): List<BookChapter> {
        val tocRule = bookSource.ruleToc ?: TocRule()
        val cache = CloseableHolder<Pair<List<BookChapter>, List<String>>>()
        val seen = HashSet<String>()
        val chapters = ArrayList<BookChapter>()
        var urls = listOf(redirectUrl ?: book.bookUrl)
        while (urls.isNotEmpty()) {
            cache.element = null
            TocRuleExecutor(pages(urls, seen, book.bookUrl, bookSource), bookSource, book, tocRule, cache)
                .collect(object : PendingValue {
                    override suspend fun emit(value: Any?) {
                        chapters.add(value as BookChapter)
                    }
                })
            urls = cache.element?.second.orEmpty().filter { it !in seen }
        }
        chapters.forEachIndexed { index, chapter -> chapter.index = index }
        val dao = AppContainer.getInstance().chapterDao()
        dao.delByBook(book.bookUrl)
        dao.insert(*chapters.toTypedArray())
        return chapters
    }

    /**
     * The text of [chapter]: its page ([body] when the caller has it, read from [redirectUrl] or
     * [baseUrl]) and each next page the content rule names, up to [nextChapterUrl]; kept in the
     * cache when [needSave].
     */
    suspend fun getContent(
        bookSource: BookSource,
        book: Book,
        chapter: BookChapter,
        body: String?,
        nextChapterUrl: String?,
        baseUrl: String?,
        redirectUrl: String?,
        needSave: Boolean
    ): String {
        val contentRule = bookSource.ruleContent ?: ContentRule()
        val chapterUrl = URL(URL(book.bookUrl), chapter.url).toString()
        val seen = HashSet<String>()
        val parts = ArrayList<String>()
        var next = ArrayList<String>()
        val collector = object : PendingValue {
            @Suppress("UNCHECKED_CAST")
            override suspend fun emit(value: Any?) {
                val (text, urls) = value as Pair<String, List<String>>
                parts.add(text)
                next.addAll(urls)
            }
        }
        var pages = if (body != null) {
            val url = redirectUrl ?: baseUrl ?: chapterUrl
            seen.add(url)
            FlowBridge(arrayOf(Pair(url, body)), 1)
        } else pages(listOf(chapterUrl), seen, book.bookUrl, bookSource)
        while (true) {
            ContentRuleExecutor(pages, bookSource, book, contentRule, chapter, nextChapterUrl).collect(collector)
            val urls = next.filter { it !in seen }
            if (urls.isEmpty()) break
            next = ArrayList()
            pages = pages(urls, seen, book.bookUrl, bookSource)
        }
        val content = parts.filter { it.isNotEmpty() }.joinToString("\n")
        if (needSave) contentFile(book, chapter).apply { parentFile?.mkdirs() }.writeText(content)
        return content
    }

    /** The text of [chapter] from the cache, else from its source (then kept in the cache). */
    suspend fun fetchChapter(bookSource: BookSource, book: Book, chapter: BookChapter, nextChapterUrl: String?, redirectUrl: String?): String {
        val file = contentFile(book, chapter)
        if (file.exists()) return file.readText()
        return getContent(bookSource, book, chapter, null, nextChapterUrl, null, redirectUrl, true)
    }

    /** Where the cache keeps [chapter]'s text: a folder a book under book_cache. */
    private fun contentFile(book: Book, chapter: BookChapter): File {
        val folder = book.name.replace('/', '_').replace(File.separatorChar, '_') + "_" + Integer.toHexString(book.bookUrl.hashCode())
        return File(ApplicationHolder.getApplication().cacheDir, "book_cache/$folder/${chapter.index}.txt")
    }
}
