/*
 * Routes a TabLayout selection by kind: 0 starts a lookup for the tab's DictRule on a SizedBuffer
 * screen, 1 hands the tab position to a TabScreen, and any other value pages a ViewPager to that
 * position.
 */
package app.ui.actions

import androidx.viewpager.widget.ViewPager
import app.book.actions.SuspendCallWrapper
import app.dispatch.SuspendCallback
import com.google.android.material.tabs.TabLayout
import coroutine.ApplicationOwner
import handler.TaskCallback
import screens.TabScreen
import task.BackgroundTask
import uv.pn.tn.data.entities.DictRule

class TabActionListener(
    val target: Any,
    val kind: Int,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null tab whose tag is a DictRule; otherwise this line throws.
                val rule = tab!!.tag as DictRule
                val self = target as SizedBuffer
                self.binding.loadingView.show()
                val model = self.viewModelDelegate.value as TimeoutBlock
                val ruleNav = self.query!!
                // One handler serves both outcomes below, with code 1 passed for success and 2 for
                // error.
                val onErr = DictResultHandler(self, 1)
                // Only one lookup runs at a time: the previous one is cancelled first.
                model.job?.let { BackgroundTask.cancel(it) }
                // The new job is stored on the model so that the next selection can cancel it.
                model.job = ApplicationOwner.execute(model, null, null, SuspendCallWrapper(rule, ruleNav, null, 3), 31).apply {
                    successCallback = TaskCallback(null, SuspendCallback(onErr, null, 1))
                    errorCallback = TaskCallback(null, SuspendCallback(onErr, null, 2))
                }
            }
            1 -> {
                val self = target as TabScreen
                self.selectTab(tab?.position)
            }
            else -> {
                (target as ViewPager).setCurrentItem(tab!!.position)
            }
        }
    }

    /**
     * Reselecting a tab does nothing, so the lookup is not run again.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
