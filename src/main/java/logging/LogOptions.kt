package logging

/** How AppLog.put reports an entry; DEFAULT writes it to the log alone. */
enum class LogOptions {
    DEFAULT
}
