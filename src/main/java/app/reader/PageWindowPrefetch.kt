/*
 * Requests prefetches for pages near a current position, reading PlaybackController2 for variants
 * 0 and 1 and ToastUtil otherwise. Variants 0 and 2 scan forward from two pages ahead, and the
 * rest scan backward from two pages behind. Each scan skips pages already loaded or tried three or
 * more times.
 */
package app.reader

import prefetch.PrefetchWindow

class PageWindowPrefetch(private val variant: Int) {

    suspend fun prefetch() {
        val window = PrefetchWindow.windowSize()
        when (variant) {
            0 -> {
                val startPage   = PlaybackController2.currentPage + 2
                // With currentPage 10, window 4 and pageCount 20, pages 12 through 14 are
                // requested; the count caps the range.
                val endPage     = minOf(PlaybackController2.currentPage + window, PlaybackController2.pageCount)
                if (startPage > endPage) return
                for (page in startPage..endPage) {
                    if (page in PlaybackController2.loadedPages) continue
                    // A page with no recorded attempts counts as zero.
                    if ((PlaybackController2.pageAttempts[page] ?: 0) >= 3) continue
                    PlaybackController2.prefetchPage(page)
                }
            }
            1 -> {
                val startPage   = PlaybackController2.currentPage - 2
                // The backward reach is at most five pages: with currentPage 10 and window 8,
                // pages 8 down to 5 are requested.
                val endPage     = PlaybackController2.currentPage - minOf(5, window)
                // A window below 2 puts the end above the start, so nothing is fetched.
                if (endPage > startPage) return
                for (page in startPage downTo endPage) {
                    if (page in PlaybackController2.loadedPages) continue
                    if ((PlaybackController2.pageAttempts[page] ?: 0) >= 3) continue
                    PlaybackController2.prefetchPage(page)
                }
            }
            2 -> {
                // Here ToastUtil.pageCount serves as the position and maxPage as the cap.
                val startPage   = ToastUtil.pageCount + 2
                val endPage     = minOf(ToastUtil.pageCount + window, ToastUtil.maxPage)
                if (startPage > endPage) return
                for (page in startPage..endPage) {
                    if (page in ToastUtil.loadedPages) continue
                    if ((ToastUtil.pageAttempts[page] ?: 0) >= 3) continue
                    ToastUtil.prefetchPage(page)
                }
            }
            else -> {
                val startPage   = ToastUtil.pageCount - 2
                val endPage     = ToastUtil.pageCount - minOf(5, window)
                if (endPage > startPage) return
                for (page in startPage downTo endPage) {
                    if (page in ToastUtil.loadedPages) continue
                    if ((ToastUtil.pageAttempts[page] ?: 0) >= 3) continue
                    ToastUtil.prefetchPage(page)
                }
            }
        }
    }
}
