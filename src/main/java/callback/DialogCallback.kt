package callback

import android.content.DialogInterface
import app.delay.Callback
import app.delay.CoroutineTask
import app.settings.mine.MineSettingsFragment
import app.settings.mine.MineSettingsSuspendLambda

/** Kind 11: the confirmed "clear cache" of the my-config page empties the app's cache folder, then says so. */
class DialogCallback(val fragment: MineSettingsFragment, val kind: Int) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        val cacheDir = fragment.requireContext().cacheDir
        val task = CoroutineTask(block = { cacheDir.listFiles()?.forEach { it.deleteRecursively() } })
        task.onSuccess = Callback(null, MineSettingsSuspendLambda(fragment, null, 0))
    }
}
