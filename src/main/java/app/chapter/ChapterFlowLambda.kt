/*
 * Emits the owner's chapters once per incoming value. invoke builds a fresh copy bound to the
 * collector and the continuation, then runs its first step. That step loads the chapters
 * synchronously and emits them, suspending only if the collector does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.chapter

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/** transformLatest's block of the chapter pipeline (case 2): on each value, emits the owner's chapters, loaded anew. */
class ChapterFlowLambda(
    @JvmField val case: Int,
    @JvmField val owner: ChapterOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /** The FlowCollector the chapters go to. */
    @JvmField var collector: Any? = null

    /**
     * 0 before the emit and 1 once the emit has started; a resume in any other state is an error.
     */
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each call works on a new instance, so one value's state never mixes with another's.
        val lambda = ChapterFlowLambda(case, owner, p3 as Continuation<Any?>)
        lambda.collector = p1
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = collector as FlowCollector<Any?>
                // The load runs before label changes, so a throw here ends the step with nothing
                // emitted.
                val chapters = owner.loadChapters()
                label = 1
                val emitted = suspend { collector.emit(chapters) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // On suspension, the emit later resumes this object with label 1, and that step
                // only rethrows a failure from emit.
                if (emitted === CoroutineSingletons.COROUTINE_SUSPENDED) return emitted
            }
            1 -> result.getOrThrow()
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
