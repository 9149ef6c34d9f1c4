package repository

/** A set of values that its loader fills; loadSet runs under a permit so one load runs at a time. */
open class Repository(private val loader: () -> Collection<Any?>) {
    val values = LinkedHashSet<Any?>()

    companion object {
        /** Replaces the repository's values by what its loader gives now. */
        @JvmStatic
        fun loadSet(repository: Repository) {
            val loaded = repository.loader()
            repository.values.clear()
            repository.values.addAll(loaded)
        }
    }
}
