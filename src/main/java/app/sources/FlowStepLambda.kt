@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.sources

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A suspend block of [arity] arguments; case 14 is catch's block of the chapter pipeline:
 * (collector, error) -> nothing emitted, so a failed load ends the collection quietly.
 */
class FlowStepLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val case: Int,
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        FlowStepLambda(arity, p3 as Continuation<Any?>, case).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
        result.getOrThrow()
        return Unit
    }
}
