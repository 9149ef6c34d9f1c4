/*
 * Runs as a two-argument coroutine body that wires an owner's chapter data into page or channel
 * pipelines. create() makes a fresh copy for the same owner and stores the first argument, and
 * invoke() starts that copy with a successful Unit result. invokeSuspend is a state machine on
 * label. In state 0 it builds its objects, sets label to 1 and makes one suspending call; a resume
 * in state 1 only rethrows any failure from that call. Variant 0 expects a CoroutineScope
 * argument, and other variants expect a ChapterChannelImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.chapter

import app.adapters.ChapterAdapter
import app.adapters.FlowBridge
import app.channel.BookReader
import app.channel.ChapterChannel
import app.channel.ChapterChannelImpl
import app.flow.BookCreator
import app.flow.ListEmitter
import app.flow.ProgressBox
import app.pages.AdBox
import app.pages.PageSource
import app.sources.FlowStepLambda
import app.sources.VectorRecordSource
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument suspend lambda with two variants: variant 0 builds and collects the
 * chapter pipeline, any other variant publishes the owner's chapters and then waits
 * until the channel is closed.
 */
class PageLoadingLambda(
    @JvmField val variant: Int,
    @JvmField val owner: ChapterOwner,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Receiver passed to create(), cleared before suspending.
    @JvmField var argument: Any? = null

    /**
     * Resume state: 0 before the first run, 1 after the suspending call; any other value makes
     * invokeSuspend throw.
     */
    @JvmField var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // Any variant other than 0 becomes 1 in the copy, so a variant of 5 yields a variant-1
        // instance; invokeSuspend treats both the same because only 0 is singled out.
        return when (variant) {
            0 -> {
                val lambda = PageLoadingLambda(0, owner, completion as Continuation<Any?>?)
                lambda.argument = value
                lambda
            }
            else -> {
                val lambda = PageLoadingLambda(1, owner, completion as Continuation<Any?>?)
                lambda.argument = value
                lambda
            }
        } as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // p2 must be the completion Continuation; the copy runs from label 0, so this instance's
        // own state is never advanced.
        return (create(p1, p2 as Continuation<*>) as PageLoadingLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Returning this marker tells the caller that the coroutine suspended and will be resumed
        // later.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val sidebar = argument as CoroutineScope?
                return when (label) {
                    0 -> {
                        // Rethrows a failure passed in on the first run; when started through
                        // invoke the result is always success.
                        result.getOrThrow()
                        val collect =
                            FlowBridge<Nothing?>(
                                ChapterLoadingLambda(1, owner, null),
                            )
                        val source =
                            VectorRecordSource<Any>(
                                ChapterFlowLambda(2, owner, null),
                                collect,
                            )
                        val jump =
                            BookCreator.BookJump(
                                BookCreator.combine(
                                    owner.chapterSource,
                                    source,
                                    ChapterMergeLambda(1, owner, null),
                                ),
                                0,
                            )
                        val pages = PageSource(jump, null, owner, 8)
                        val operator = FlowBridge<Any>(pages)
                        val texts = AdBox(sidebar, owner, null, 26)
                        val ascending = ProgressBox(operator, texts)
                        val arg = ListEmitter(ascending, FlowStepLambda(3, null, 14))
                        // The scope is dropped and the state advanced before collecting, so a
                        // later resume lands in state 1 without holding the scope.
                        argument = null
                        label = 1
                        // If collect returns without suspending, the body finishes with Unit right
                        // away.
                        if (BookCreator.collect(arg, this) === suspended) suspended else Unit
                    }
                    1 -> {
                        // On resume, a failed collection surfaces here as an exception; success
                        // ends the coroutine.
                        result.getOrThrow()
                        Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                val analyzer = owner.chapters
                val preferred = argument as ChapterChannel?
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A new adapter bound to the received channel replaces the owner's
                        // previous one before the chapters are reloaded.
                        owner.chapterAdapter =
                            ChapterAdapter(
                                owner,
                                3,
                                preferred,
                            )
                        val source = owner.loadChapters()
                        // Clearing and refilling keeps the same list object, so anything holding
                        // owner.chapters sees the reloaded contents.
                        analyzer.clear()
                        analyzer.addAll(source)
                        // The cast fails if the argument is null or is a different ChapterChannel
                        // implementation.
                        val channel = preferred as ChapterChannelImpl
                        channel.emit(arrayOf(analyzer))
                        // Runs only after the list has been emitted, and only when the reload
                        // produced no chapters.
                        if (analyzer.isEmpty()) owner.onEmpty()
                        val reactor =
                            BookConfigReactor(
                                owner,
                                4,
                            )
                        argument = null
                        // Set before the call so that a resume enters state 1.
                        label = 1
                        if (BookReader.RelativePermissions(
                                channel,
                                reactor,
                                this,
                            ) === suspended
                        ) {
                            suspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        // A failure from the wait is rethrown here; otherwise the coroutine
                        // completes with Unit.
                        result.getOrThrow()
                        Unit
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
