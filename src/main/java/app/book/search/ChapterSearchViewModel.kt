/*
 * Searches one chapter of the current book for a query and turns every non-overlapping hit into a
 * SearchResult with surrounding text. searchChapter needs book and searchEngine set first. It
 * builds the chapter content, rewrites the chapter title into the configured Chinese script,
 * renders the text through searchEngine, and then scans that text. Each call adds its hit count to
 * the shared matchCount.
 */
package app.book.search

import android.app.Application
import app.coroutines.ClickTracker
import reader.ChapterContent
import reader.ListSource
import coroutine.ApplicationOwner
import conversion.Downloads
import config.ChineseMode
import cell.CellAction
import kotlinx.coroutines.ensureActive
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import kotlin.coroutines.coroutineContext

class ChapterSearchViewModel(application: Application) : ApplicationOwner(application) {

    var query: String = ""
    var exactMatch: Boolean = false
    /**
     * Running total over all searchChapter calls; nothing here resets it.
     */
    var matchCount: Int = 0
    val results = ArrayList<SearchResult>()
    val uniqueKeys = HashSet<Any?>()
    var book: Book? = null

    var searchEngine: ListSource? = null

    /**
     * The query argument shadows the query field, so matching uses the argument. The ensureActive
     * calls throw CancellationException once the coroutine is cancelled, which stops work between
     * steps.
     */
    suspend fun searchChapter(query: String, chapter: BookChapter): List<SearchResult> {

        val resultList = ArrayList<SearchResult>()
        val book = this.book ?: return resultList

        // Build chapter content
        val content = ChapterContent.buildContent(book, chapter) ?: return resultList
    
        // Convert chapter title if needed
        coroutineContext.ensureActive()
        // Overwrites the title on the passed chapter object itself, so the results below carry the
        // converted title; modes other than 1 and 2 leave it as it is.
        chapter.title = when (ChineseMode.currentMode()) {
            1 -> ClickTracker.toSimplified(chapter.title)
            2 -> Downloads.getInstance()
                    .mode(CellAction.SIMPLE_TO_TRADITIONAL)
                    .convert(chapter.title)
            else -> chapter.title
        }
        coroutineContext.ensureActive()
    
        // Build rendered text
        val renderedText = searchEngine!!.render(book, chapter, content, exactMatch).toString()
    
        // Find all match positions
        val matchIndices = ArrayList<Int>()
        // An empty query yields no hits, since a zero-length step would find the same index
        // forever. Each search resumes past the previous hit, so hits never overlap: "aa" in
        // "aaaa" gives 0 and 2.
        var idx = if (query.isEmpty()) -1 else renderedText.indexOf(query)
        while (idx >= 0) {
            coroutineContext.ensureActive()
            matchIndices.add(idx)
            idx = renderedText.indexOf(query, idx + query.length)
        }
    
        // Create one result per match, with context snippet
        for ((i, matchPos) in matchIndices.withIndex()) {
            coroutineContext.ensureActive()
            val contextRadius = 20
            // Example: a hit at 5 with a 3-character query in 100 characters of text gives start
            // 0, end 28 and positionInContext 5.
            val start = maxOf(0, matchPos - contextRadius)
            val end = minOf(renderedText.length, matchPos + query.length + contextRadius)
    
            val snippet = renderedText.substring(start, end)
            val positionInContext = matchPos - start
    
            // uniqueId is the hit's rank within this chapter, so ids restart at 0 for every
            // chapter searched.
            val result = SearchResult(
                uniqueId = i,
                content = snippet,
                chapterTitle = chapter.title,
                query = query,
                chapterIndex = chapter.index,
                start = positionInContext,
                position = matchPos
            )
            resultList.add(result)
        }
    
        matchCount += resultList.size
        return resultList
    }

}
