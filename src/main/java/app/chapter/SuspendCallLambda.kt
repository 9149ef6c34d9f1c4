/*
 * Runs one of two suspendable ChapterModel jobs as a resumable state machine: `$case` is fixed at
 * construction and picks the job, and `label` records where to continue after a suspension. Job 0
 * first collects mSource.flowSource through ValueFlow and ChapterLambda, then passes state().pages
 * to a BookListConsumer. Any other case passes bookSourcesFlow to a BookListConsumer. invoke runs
 * a fresh copy from create, so each start begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.chapter

import app.adapters.BookSourceDaoImpl
import app.callbacks.ChapterLambda
import app.dispatch.MiscUtils
import app.flow.callback.Flows2
import app.flow.callback.ValueFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by the chapter-model jobs; `$case` selects which one runs.
 */
public class SuspendCallLambda(
    public val `$replace`: ChapterModel,
    `$completion`: Continuation<Any?>?,
    public val `$case`: Int
) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point. Job 0 accepts 0, 1 and 2, and the other job accepts 0 and 1. Any other value
     * throws IllegalStateException.
     */
    public var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Stays Unit unless a step returns COROUTINE_SUSPENDED; that value is then returned so the
        // caller waits for a resume.
        var outcome: Any = Unit
        val model = `$replace`
        when (`$case`) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(`$result`)
                        val flow = model.mSource.flowSource
                        val valueFlow = ValueFlow(flow)
                        val chapterLambda = ChapterLambda(2, null, 4)
                        // Set before the call, so a resume after suspension enters branch 1 and
                        // then falls through to the pages step.
                        label = 1
                        if (Flows2.FlowOperators.collect(valueFlow, chapterLambda, this) === suspended) {
                            return suspended
                        }
                    }
                    // The first collection has finished: any failure it carried is rethrown,
                    // otherwise control continues to the pages step.
                    1 -> throwOnFailure(`$result`)
                    2 -> {
                        throwOnFailure(`$result`)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached directly when collect did not suspend, or after resuming at label 1.
                val pagesFlow = Flows2.FlowOperators.toSuspend(
                    model.state().pages,
                    -1
                )
                val consumer = BookListConsumer(model, 0)
                // Resuming at label 2 only checks the result and returns Unit, which ends the job.
                label = 2
                if (pagesFlow(consumer, this) === suspended) outcome = suspended
                return outcome
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Label 0 here reads the incoming value: MiscUtils.asDao is applied to
                        // `$result` and cast to BookSourceDaoImpl, and a wrong type throws
                        // ClassCastException.
                        val sourcesFlow = Flows2.FlowOperators.toSuspend(
                            (MiscUtils.asDao(`$result`) as BookSourceDaoImpl).bookSourcesFlow,
                            -1
                        )
                        val consumer = BookListConsumer(model, 1)
                        label = 1
                        if (sourcesFlow(consumer, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }

    /**
     * Ignores value and returns a new instance for the same model and case, wired to the given
     * completion, with label 0.
     */
    override fun create(`value`: Any?, `completion`: Continuation<*>): Continuation<Unit> {
        when (`$case`) {
            0 -> return SuspendCallLambda(`$replace`, `completion`, 0)
            else -> return SuspendCallLambda(`$replace`, `completion`, 1)
        }
    }

    /**
     * Starts the copy rather than this instance, so a template can be invoked many times; the
     * result is Unit or COROUTINE_SUSPENDED.
     */
    override fun `invoke`(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        when (`$case`) {
            0 -> return (this.create(p1, p2) as SuspendCallLambda).invokeSuspend(Unit)
            else -> return (this.create(p1, p2) as SuspendCallLambda).invokeSuspend(Unit)
        }
    }
}
