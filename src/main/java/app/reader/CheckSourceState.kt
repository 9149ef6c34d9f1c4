package app.reader

/** Whether a source check is running; the source-check loop stops its job once it is false. */
object CheckSourceState {
    @JvmStatic
    @Volatile
    var isChecking: Boolean = false
}
