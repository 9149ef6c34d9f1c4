package state

/** Set when a watched table changed; taken (and cleared) by the one who passes the change on. */
class UpdateFlag {
    @Volatile
    private var marked = false

    @Synchronized
    fun mark() {
        marked = true
    }

    @Synchronized
    fun take(): Boolean {
        val was = marked
        marked = false
        return was
    }
}
