package sync

/** kotlinx's Semaphore under the name these lines import. */
typealias Permit = kotlinx.coroutines.sync.Semaphore
