package work

/** A worker whose work is one suspending step; its continuation re-enters perform. */
abstract class SuspendWorker {
    abstract suspend fun perform(input: Any?): Any?
}
