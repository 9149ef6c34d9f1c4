package app.flag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.adapters.BookSourceRepository
import app.dispatch.MiscUtils
import bb.AppContext

/**
 * Coroutine body run against [scope], chosen by [variant]:
 * 0 collects the book source flow,
 * 1 holds the flag at true until cancelled,
 * any other value repeats variant 1 while [scope] is resumed.
 */
public class FlagLambda(
    private val scope: AppContext,
    private val variant: Int,
) {
    public suspend fun run(result: Any?): Any? {
        return when (variant) {
            0 -> {
                val _bookSourceSource = MiscUtils.resolveProvider(result) as BookSourceRepository
                _bookSourceSource.getBookSourcesFlow().collect(ButtonActionSetup(scope, 0))
                kotlin.Unit
            }
            1 -> {
                val _cacheManager = scope.component.flags.callback
                // Raised for as long as this coroutine runs, cleared again on cancellation
                _cacheManager.value = true
                try {
                    // This never returns normally, so only cancellation ends this branch and
                    // reaches the finally.
                    kotlinx.coroutines.awaitCancellation()
                } finally {
                    _cacheManager.value = false
                }
            }
            else -> {
                // Each time scope reaches RESUMED a fresh variant 1 starts, and dropping below
                // RESUMED cancels it, so the flag is true only while resumed.
                scope.repeatOnLifecycle(Lifecycle.State.RESUMED) { FlagLambda(scope, 1).run(kotlin.Unit) }
                kotlin.Unit
            }
        }
    }
}
