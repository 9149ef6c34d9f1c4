/*
 * Runs one of several suspending bodies selected by closureId: waiting on work, removing pending
 * chapter entries, jumping to a chapter, or reapplying the day/night theme. The default closure 5
 * switches the theme. Constructors forward only remDays and closureId, and ignore completion and
 * flag.
 */
package app.dispatch

import app.reader.PlaybackController
import app.settings.AppSettings
import app.work.WorkCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import oe.px.mm.config.ThemeConfig

// Several small coroutine bodies share this class; closureId selects the one that runs.
// remDays carries the chapter index used by closures 2 to 4.
class ThemeSwitchCoroutine(
    val closureId: Int = 5,
    val remDays: Int = 0
) : suspend (CoroutineScope) -> Any? {

    // Java callers pass (chapter index, completion, closure id[, flag]).
    constructor(remDays: Int, completion: Continuation<*>?, closureId: Int, flag: Boolean) : this(closureId, remDays)

    constructor(remDays: Int, completion: Continuation<*>?, closureId: Int) : this(closureId, remDays)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (closureId) {
            0 -> return WorkCoordinator.awaitValue()
            1 -> WorkCoordinator.awaitCompletion()
            2 -> PlaybackController.INSTANCE.removePending(remDays)
            3 -> PlaybackController.INSTANCE.removePending(remDays)
            4 -> {
                PlaybackController.ensureChapters()
                val index = remDays
                // Out-of-range indexes do nothing: with chapterCount 10, index 10 or -1 leaves the
                // position untouched.
                if (index >= 0 && index < PlaybackController.chapterCount) {
                    PlaybackController.currentIndex = index
                    PlaybackController.pageOffset = 0
                    PlaybackController.currentUrl = ""
                    PlaybackController.INSTANCE.loadCurrentChapter()
                    PlaybackController.notifyChanged()
                }
            }
            5 -> {
                // Waits 100 ms, then reads the setting and applies the day/night mode.
                delay(100L)
                ThemeConfig.applyDayNight(AppSettings.dayNightMode())
            }
            // A failed result yields null.
            6 -> return WorkCoordinator.awaitResult().getOrNull()
            // Runs a DispatchCoroutine on the IO dispatcher and suspends until it finishes.
            7 -> withContext(Dispatchers.IO, DispatchCoroutine(2, null, 15))
            8 -> WorkCoordinator.awaitCompletion()
            else -> delay(3000L)
        }
        // Only closures 0 and 6 return a value; every other branch ends here with Unit.
        return Unit
    }
}
