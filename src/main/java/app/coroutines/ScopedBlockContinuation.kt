/*
 * Runs a two-argument suspending block in a coroutine scope alongside a launched TimeoutBlock
 * watcher and hands the block's result to a CancellableContinuation handler. The create method
 * copies the block, handler and timeout into a fresh instance that holds the scope, and invoke
 * starts it. invokeSuspend is a label-driven state machine whose step 0 launches the watcher and
 * calls the block, and whose step 1 takes the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import kotlinx.coroutines.CancellableContinuation as oIlo1O1olo_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedBlockContinuation(
    private val block  : Function2<Any?, Any?, Any?>,
    private val handler: oIlo1O1olo_2<Any?>,
    private val timeout: Long,
    c: Continuation<Any?>
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first step and 1 once the block has started; any other value throws.
     */
    private var label = 0
    private var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScopedBlockContinuation(block, handler, timeout, completion as Continuation<Any?>).also {
            it.scope = value
        } as Continuation<Unit>
    }

    /**
     * p1 is the scope and p2 the completion; the first step runs at once with Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = create(p1, p2 as Continuation<*>).let {
        (it as ScopedBlockContinuation).invokeSuspend(Result.success(Unit))
    }

    // Starts the timeout watcher, then runs the block and passes its result
    // to the handler unless the handler has already been completed.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope  = scope as CoroutineScope?
        val flag   = CoroutineSingletons.COROUTINE_SUSPENDED
        val result = when (label) {
            0 -> {
                result.throwOnFailure()

                scope!!.launch(block = TimeoutBlock(timeout, handler, null) as suspend CoroutineScope.() -> Unit)
                this.scope = null
                // Set before calling the block, so a resume after suspension enters branch 1.
                this.label = 1

                block.invoke(scope, this)
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The block suspended; its later resume re-enters with label 1.
        if (result == flag) return result

        // Skips delivery when the handler has already completed, so it is never resumed twice.
        if (!handler.isCompleted)
            handler.resumeWith(Result.success(result))

        return Unit
    }

}
