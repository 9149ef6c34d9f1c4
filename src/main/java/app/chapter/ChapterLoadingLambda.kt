/*
 * Starts the chapter pipeline with a single null emission. create binds a fresh copy to the
 * FlowCollector and the completion, and invokeSuspend emits once. Label 0 emits, and label 1
 * finishes after an emit that suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.chapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/** The chapter pipeline's start (case 1, a flow block): emits one null, on which the chapters load. */
class ChapterLoadingLambda(
    @JvmField val case: Int,
    @JvmField val owner: ChapterOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** The FlowCollector passed to create(). */
    @JvmField var argument: Any? = null

    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ChapterLoadingLambda(case, owner, completion as Continuation<Any?>)
        // The value passed to create is the collector the flow block receives. The emit step casts
        // it back.
        lambda.argument = value
        return lambda as Continuation<Unit>
    }

    /**
     * invoke is create followed by the first step, started with success(Unit) so that step 0's
     * getOrThrow passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ChapterLoadingLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = argument as FlowCollector<Any?>
                label = 1
                // ChapterFlowLambda ignores the value it receives, so this null acts only as the
                // signal to load.
                val emitted = suspend { collector.emit(null) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                if (emitted === CoroutineSingletons.COROUTINE_SUSPENDED) return emitted
            }
            // Reached after a suspended emit: a failure from the collector is rethrown here,
            // otherwise the block completes.
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
