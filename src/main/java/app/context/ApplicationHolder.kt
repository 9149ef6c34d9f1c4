package app.context

import android.app.Application
import android.content.Context

/** The running application (uv.pn.tn.data.ApplicationHolder) under the name these callers import. */
object ApplicationHolder {
    @JvmStatic
    val context: Context
        get() = uv.pn.tn.data.ApplicationHolder.getContext()

    @JvmStatic
    fun getApplication(): Application = uv.pn.tn.data.ApplicationHolder.getApplication()
}
