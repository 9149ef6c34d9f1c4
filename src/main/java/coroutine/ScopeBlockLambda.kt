/*
 * Wraps another suspend lambda so that it runs with the CoroutineScope it is invoked on. Each
 * invoke builds a fresh copy through create, which stores the scope in result, and then starts it
 * through invokeSuspend. invokeSuspend is a two-state machine: label 0 calls the wrapped block and
 * returns COROUTINE_SUSPENDED if the block suspends. Label 1 runs when the block resumes this
 * continuation and returns the value it resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that runs the wrapped block with the coroutine scope it is invoked on.
 */
class ScopeBlockLambda(
    block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private val delegate = block as SuspendLambda

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val iol = ScopeBlockLambda(
            delegate as Function2<Any?, Any?, Any?>,
            completion as Continuation<Any?>,
            if (caseIndex == 0) 0 else 1
        )
        iol.result = value
        return iol as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ScopeBlockLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    private var result: Any? = null
    private var label = 0

    public override fun invokeSuspend(param: Result<Any?>): Any? {
        val builder = result as CoroutineScope?
        val suspend = COROUTINE_SUSPENDED
        var ret: Any?
        when (label) {
            0 -> {
                param.throwOnFailure()
                // The scope is dropped once read, so this continuation does not hold it while the
                // block runs.
                result = null
                label = 1
                // Passing this as the continuation makes the block's resumption re-enter
                // invokeSuspend at label 1.
                ret = (delegate as Function2<Any?, Any?, Any?>).invoke(builder, this)
                if (ret == suspend) {
                    return suspend
                }
            }
            1 -> {
                param.throwOnFailure()
                ret = param.getOrNull()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return ret
    }

}
