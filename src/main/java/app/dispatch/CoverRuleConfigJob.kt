/*
 * Runs as a coroutine block over the cover-rule dialog's binding. It copies the stored rule into
 * the three slots that CoverRuleClickListener reads back when saving.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uv.pn.tn.model.BookCover

/** Fills the cover-rule dialog with the stored rule, read off the main thread. */
class CoverRuleConfigJob(
    private val fragment: CoverRuleConfigFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null rule returns early and leaves the fields as they were. The view writes below run
        // after withContext returns to the launching dispatcher.
        val rule = withContext(Dispatchers.IO) { BookCover.getCoverRule() } ?: return
        val binding = fragment.binding
        // enable goes to the first slot, searchUrl to the third and coverRule to the second. This
        // is the same mapping that saving uses.
        binding.firstSlot.isChecked = rule.enable
        binding.thirdSlot.setText(rule.searchUrl)
        binding.secondSlot.setText(rule.coverRule)
    }
}
