package jobs

import kotlinx.coroutines.Job

/** kotlinx's Job under the name these lines keep a launched job as. */
interface SourceListener : Job
