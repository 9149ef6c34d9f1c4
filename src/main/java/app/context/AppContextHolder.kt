package app.context

import android.content.Context

/** The application context under the name these callers import. */
object AppContextHolder {
    @JvmStatic
    fun get(): Context = ApplicationHolder.context
}
