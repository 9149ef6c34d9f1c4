package log

import logging.LogOptions

/** The app's log: an entry is a message, its detail and an optional error. */
object AppLog {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun put(message: String, detail: String?, options: LogOptions, error: Throwable?, flags: Int) {
        utils.AppLog.log("AppLog", message + (detail ?: "") + (error?.let { "\n$it" } ?: ""))
    }
}
