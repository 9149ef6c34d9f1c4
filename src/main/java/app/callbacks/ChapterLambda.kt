package app.callbacks

import kotlin.coroutines.Continuation

/** The collect action of the chapter-model jobs that run a flow for what it does: kinds 3 and 4 drop each value. */
class ChapterLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = Unit
}
