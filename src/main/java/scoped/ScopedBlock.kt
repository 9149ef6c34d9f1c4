package scoped

/** A suspend block held for a scope to run with the values it gets. */
class ScopedBlock(val block: suspend (Any?) -> Any?)
