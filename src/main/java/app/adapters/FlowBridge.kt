/*
 * Adapts several kinds of source into one Flow, with the integer label chosen at construction
 * deciding how collect treats the stored delegate. A delegate is another Flow, an array of values,
 * a suspend function taking the collector, or a collector-receiver block. The two constructors
 * share the same pair of fields; the block constructor always stores label 4, which falls into the
 * default branch. Nothing is read until collect runs, so a delegate of the wrong type for its
 * label fails only at collection time with a cast error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector as ContextCollector
import kotlin.jvm.internal.Ref.IntRef as ValueRef
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowBridge : Flow<Any?> {
    @JvmField
    val label: Int
    @JvmField
    val delegate: Any

    constructor(o: Any, i: Int) {
        this.label = i
        this.delegate = o
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        this.label = 4
        this.delegate = block
    }

    // The label selects which kind of delegate this instance drives.
    override suspend fun collect(flowCollector: FlowCollector<Any?>) {
        when (this.label) {
            0 -> (this.delegate as Flow<Any?>).collect(flowCollector)
            1 -> {
                val objArr = this.delegate as Array<*>
                for (obj3 in objArr) {
                    // Elements are emitted in array order, one suspension per element, including
                    // null entries.
                    flowCollector.emit(obj3)
                }
            }
            2 -> {
                val owner = Any()
                val ref = ValueRef()
                try {
                    (this.delegate as Flow<Any?>).collect(flowCollector)
                } catch (e: AbortFlowException) {
                    // Only an abort tagged with this call's own owner object is swallowed; any
                    // other abort propagates to the enclosing collector.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            3 -> (this.delegate as suspend (FlowCollector<Any?>) -> Unit).invoke(flowCollector)
            else -> {
                // The block runs against a wrapper bound to the caller's coroutine context instead
                // of the raw collector.
                val safeCollector = ContextCollector(flowCollector, coroutineContext)
                try {
                    (this.delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // Runs in finally so the wrapper's intercepted continuation is released even
                    // when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
