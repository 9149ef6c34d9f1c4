/*
 * Turns each value collected from an upstream flow into concurrent work, in one of three ways
 * chosen by the constructor used. The four untyped fields are cast in emit according to kind, so
 * each constructor's argument order must match those casts.
 */
package app.fetch

import app.detail.DetailTask
import app.dispatch.DispatchTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import oe.px.mm.JsExtensions

/**
 * Flow collector with three behaviours, selected by [kind].
 */
class FlowRunner private constructor(
    private val kind: Int,
    private val activeScope: Any?,
    private val handler: Any?,
    private val parentScope: Any?,
    private val signal: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 0 stores the extensions in activeScope, and every DispatchTask receives them.
     */
    constructor(
        handler: Semaphore,
        parentScope: ProducerScope<Any?>,
        extensions: JsExtensions,
        signal: CoroutineScope,
    ) : this(0, extensions, handler, parentScope, signal)

    /**
     * Kind 1 allows a null job, and then launchInner skips the cancellation check.
     */
    constructor(
        job: Job?,
        handler: Semaphore,
        parentScope: ProducerScope<Any?>,
        signal: ooOIO11ol.oOl11loI_2,
    ) : this(1, job, handler, parentScope, signal)

    /**
     * Kind 2 keeps the running job in parentScope, and emit replaces it on every value.
     */
    constructor(
        parentScope: Ref.ObjectRef<Job?>,
        signal: CoroutineScope,
        handler: ooOIO11ol.lIoIol1oOI_2,
        activeScope: FlowCollector<Any?>,
    ) : this(2, activeScope, handler, parentScope, signal)

    /**
     * Throws if the job is already cancelled, so no new inner flow starts, and otherwise suspends
     * until the semaphore grants a permit before launching the DetailTask.
     */
    suspend fun launchInner(inner: Flow<*>) {
        (activeScope as Job?)?.ensureActive()
        (handler as Semaphore).acquire()
        (parentScope as ProducerScope<*>).launch(
            block = DetailTask(inner, signal as ooOIO11ol.oOl11loI_2, handler, null, 8)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Wait for a permit, then hand the started task to the producer.
                (handler as Semaphore).acquire()
                val producer = parentScope as ProducerScope<Any?>
                val deferred = producer.async(
                    block = DispatchTask(value, null, activeScope as JsExtensions, signal as CoroutineScope)
                )
                // Deferreds are sent in the order values arrive, so the receiver gets results in
                // emission order while the tasks run concurrently.
                producer.send(deferred)
            }
            1 -> launchInner(value as Flow<*>)
            else -> {
                // Cancel and wait for the previous job before starting the next one.
                val previous = parentScope as Ref.ObjectRef<Job?>
                // The previous job must have finished before its reference is overwritten, so two
                // jobs never overlap.
                previous.element?.apply {
                    cancel(ChildCancelledException())
                    join()
                }
                // UNDISPATCHED runs the new coroutine on the current thread until its first
                // suspension, before emit returns.
                previous.element = (signal as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ooOIO11ol.oIlo1O1olo_2(
                        handler as ooOIO11ol.lIoIol1oOI_2,
                        activeScope as FlowCollector<Any?>,
                        value,
                        null
                    )
                )
            }
        }
    }
}
