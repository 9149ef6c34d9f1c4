package app.reader

import kotlinx.coroutines.CoroutineScope

class PrefetchErrorHandler(private val cache: ErrorCache) {

    // The error itself is not inspected; any failure just triggers the cache call.
    suspend fun handle(prefetchScope: CoroutineScope, e: Throwable) {
        // Every call flushes once, so repeated failures flush repeatedly.
        cache.flush()
    }
}
