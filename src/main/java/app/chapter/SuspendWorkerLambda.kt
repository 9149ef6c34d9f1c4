/*
 * Runs one of four suspendable ChapterController jobs as a resumable state machine, with `$case`
 * choosing the job and `label` holding the resume point. Job 0 collects mSource.flowSource through
 * ValueFlow and ChapterLambda, then passes state().pages to a ReplaceRuleViewModel. Job 1 collects
 * state().secondary through a BookListSuspendLambda, and job 2 hands a job-1 instance to
 * Identity.invoke with ResultState.STARTED. Any other case passes bookSourcesFlow to a
 * ReplaceRuleViewModel. invoke always runs a copy from create, so each start begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.chapter

import app.adapters.BookSourceDaoImpl
import app.book.actions.BookListSuspendLambda
import app.callbacks.ChapterLambda
import app.dispatch.MiscUtils
import app.flow.callback.Flows2.FlowOperators
import app.flow.callback.ValueFlow
import app.reader2.Identity
import app.reader2.ResultState
import app.state.CollectorState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several chapter-controller jobs; `$case` selects which one runs.
 */
public class SuspendWorkerLambda(
    public val `$replace`: ChapterController,
    `$completion`: Continuation<Any?>?,
    public val `$case`: Int
) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume point. Job 0 accepts 0, 1 and 2, and the other jobs accept 0 and 1. Any other value
     * throws IllegalStateException.
     */
    public var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Becomes COROUTINE_SUSPENDED only when a step suspends; otherwise Unit is returned and
        // the job is complete.
        var outcome: Any = Unit
        val controller = `$replace`
        when (`$case`) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(`$result`)
                        val flow = controller.mSource.flowSource
                        val valueFlow = ValueFlow(flow)
                        val chapterLambda = ChapterLambda(2, null, 3)
                        // Set before collecting, so a later resume enters branch 1, rethrows any
                        // failure, and falls through to the pages step.
                        label = 1
                        if (FlowOperators.collect(valueFlow, chapterLambda, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> throwOnFailure(`$result`)
                    2 -> {
                        throwOnFailure(`$result`)
                        // Label 2 is a resume after the pages step, so the job only checks the
                        // result and finishes.
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached directly when collect finished without suspending, or after resuming at
                // label 1.
                val pagesFlow = FlowOperators.toSuspend(
                    controller.state().pages,
                    -1
                )
                // The integer selects the collector variant. Job 0 uses 0, job 1 uses 1 and the
                // last job uses 2.
                val collector = ReplaceRuleViewModel(controller, 0)
                label = 2
                if (pagesFlow(collector, this) === suspended) outcome = suspended
                return outcome
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(`$result`)
                        val secondary = controller.state().secondary
                        val collector = ReplaceRuleViewModel(controller, 1)
                        // Set before secondary.flow runs, because a suspension inside it must
                        // resume at branch 1.
                        label = 1
                        // A new CollectorState is made on each start, so state from one run does
                        // not carry into the next.
                        val collectorState = CollectorState()
                        val listLambda = BookListSuspendLambda(collectorState, collector, 5)
                        // Result is checked by identity against COROUTINE_SUSPENDED; any other
                        // value means collection ended and Unit is returned.
                        val collected = secondary.flow(listLambda, this)
                        if (collected === suspended)
                            outcome = suspended
                    }
                    1 -> throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        throwOnFailure(`$result`)
                        val started = ResultState.STARTED
                        // Null completion is enough because this object serves as a template: its
                        // invoke runs a copy from create that gets the completion passed there.
                        val repeatBlock = SuspendWorkerLambda(controller, null, 1)
                        label = 1
                        // Suspending here means the job waits until Identity.invoke resumes it,
                        // which then enters branch 1.
                        if (Identity.invoke(controller, started, repeatBlock, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> throwOnFailure(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Label 0 of the last job skips throwOnFailure: MiscUtils.asDao is applied
                        // to `$result` and cast to BookSourceDaoImpl, and a wrong type throws
                        // ClassCastException.
                        val sourcesFlow = FlowOperators.toSuspend(
                            (MiscUtils.asDao(`$result`) as BookSourceDaoImpl).bookSourcesFlow,
                            -1
                        )
                        val collector = ReplaceRuleViewModel(controller, 2)
                        label = 1
                        if (sourcesFlow(collector, this) === suspended) {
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
     * Ignores value and returns a new instance for the same controller and case with label 0. Any
     * case above 2 maps to 3, which runs the same branch.
     */
    override fun create(`value`: Any?, `completion`: Continuation<*>): Continuation<Unit> {
        when (`$case`) {
            0 -> return SuspendWorkerLambda(`$replace`, `completion`, 0)
            1 -> return SuspendWorkerLambda(`$replace`, `completion`, 1)
            2 -> return SuspendWorkerLambda(`$replace`, `completion`, 2)
            else -> return SuspendWorkerLambda(`$replace`, `completion`, 3)
        }
    }

    /**
     * All four branches do the same thing: run the copy from create with Unit, returning Unit or
     * COROUTINE_SUSPENDED.
     */
    override fun `invoke`(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        when (`$case`) {
            0 -> return (this.create(p1, p2) as SuspendWorkerLambda)
                .invokeSuspend(Unit)
            1 -> return (this.create(p1, p2) as SuspendWorkerLambda)
                .invokeSuspend(Unit)
            2 -> return (this.create(p1, p2) as SuspendWorkerLambda)
                .invokeSuspend(Unit)
            else -> return (this.create(p1, p2) as SuspendWorkerLambda)
                .invokeSuspend(Unit)
        }
    }
}
