package executors

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context a job's callback runs in: DEFAULT is the IO dispatcher. */
class JobContext private constructor(context: CoroutineContext) : CoroutineContext by context {
    companion object {
        @JvmField
        val DEFAULT = JobContext(Dispatchers.IO)
    }
}
