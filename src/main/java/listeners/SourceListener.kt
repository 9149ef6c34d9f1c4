package listeners

/** kotlinx's Job under the name these lines keep a launched job as (jobs.SourceListener). */
interface SourceListener : jobs.SourceListener
