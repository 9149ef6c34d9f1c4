/*
 * Repeatedly asks cp's adapter to rebind items with a check-source payload, and cancels cp's check
 * job once checking stops.
 */
package app.booksource

import androidx.core.os.bundleOf
import app.reader.CheckSourceState
import bc.CP
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class SourceCheckLoop(
    val sourceIndex: Int,
    val messageId: Int,
    val cp: CP
) : suspend (CoroutineScope) -> Unit {

    // Refreshes the check-source payload of the adapter every 300 ms while the scope is active
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val targetSourceIndex = sourceIndex
            when (targetSourceIndex) {
                // Index 0 rebinds every item; otherwise the range starts at messageId with
                // sourceIndex + 1 items, so messageId 5 and index 2 rebind positions 5 to 7.
                0 -> cp.adapter.notifyItemRangeChanged(0, cp.adapter.itemCount, bundleOf("checkSourceMessage" to null))
                else -> cp.adapter.notifyItemRangeChanged(messageId, targetSourceIndex + 1, bundleOf("checkSourceMessage" to null))
            }
            if (!CheckSourceState.isChecking) {
                cp.checkSourceJob?.cancel(null)
            }
            // The loop ends only when the scope stops being active.
            delay(300L)
        }
    }
}
