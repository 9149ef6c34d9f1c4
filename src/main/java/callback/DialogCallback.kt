package callback

import Dispatcher.Action
import app.coroutines.DiskCache
import app.delay.Callback
import app.delay.CoroutineTask
import app.settings.mine.MineSettingsFragment
import app.settings.mine.MineSettingsSuspendLambda
import tasks.TaskRunnable

/** Kind 11: the confirmed "clear cache" of the my-config page empties the app's cache folder, then says so. */
class DialogCallback(val fragment: MineSettingsFragment, val kind: Int) : Action {

    override fun invoke(dialog: Any?): Any? {
        val cacheDir = fragment.requireContext().cacheDir
        // Files only: the live caches keep their folders (keyValues, shareJs) and go on writing there.
        val task = CoroutineTask(block = {
            cacheDir.walkBottomUp().filter { it.isFile }.forEach { it.delete() }
            // Each live cache counts its files again, so its eviction does not wait on bytes already gone.
            for (cache in DiskCache.instances.values) (cache as DiskCache).diskCache?.files?.let {
                (it.lastUsageDates as MutableMap<*, *>).clear()
                TaskRunnable(it, 14).run()
            }
        })
        task.onSuccess = Callback(null, MineSettingsSuspendLambda(fragment, null, 0))
        return Unit
    }
}
