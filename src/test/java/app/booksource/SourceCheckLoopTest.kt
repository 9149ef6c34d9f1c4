/*
 * Runs one SourceCheckLoop against a five-row adapter whose observer records every range-change
 * notification, with checking already switched off. It checks the repainted range and that the
 * check job ends cancelled.
 */
package app.booksource

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reader.CheckSourceState
import bc.CP
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SourceCheckLoopTest {
    @Test
    fun repaintsTheCheckedRowsAndStopsOnceCheckingEnds() = runBlocking {
        val changed = mutableListOf<Pair<Int, Int>>()
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 5
        }
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // The payload overload also receives notifyItemRangeChanged calls made without a
            // payload.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changed += positionStart to itemCount
            }
        })
        val cp = CP()
        cp.adapter = adapter
        // Checking is off before the loop starts, so the loop has no reason to keep going.
        CheckSourceState.isChecking = false
        // With arguments 2 and 1 the expected range is 3 rows starting at row 1, that is rows 1 to
        // 3 of 5.
        val job = launch { SourceCheckLoop(2, 1, cp).invoke(this) }
        // launch inside runBlocking does not start the loop until this coroutine suspends at join,
        // so the job is stored on cp first.
        cp.checkSourceJob = job
        job.join()

        // One pass repaints sourceIndex + 1 rows from messageId, then the check job is cancelled.
        assertEquals(listOf(1 to 3), changed)
        assertTrue(job.isCancelled)
    }
}
