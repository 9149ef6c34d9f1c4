package app.delay

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** A callback that gets the task's value (or error), run in [context] when that is not null. */
open class Callback<T>(
    @JvmField val context: CoroutineContext?,
    @JvmField val block: suspend CoroutineScope.(T) -> Unit
) {
    constructor(block: suspend CoroutineScope.(T) -> Unit) : this(null, block)

    companion object {
        /** For a block written as a plain Function3 (a compiled suspend lambda class). */
        @Suppress("UNCHECKED_CAST")
        operator fun <T> invoke(
            context: CoroutineContext?,
            block: Function3<CoroutineScope, T, Continuation<Unit>, Any?>
        ): Callback<T> = Callback(context, block as suspend CoroutineScope.(T) -> Unit)
    }
}

/** A callback without a value: start, finally and cancel. */
open class BlockCallback(
    @JvmField val context: CoroutineContext?,
    @JvmField val block: suspend CoroutineScope.() -> Any?
) {
    constructor(block: suspend CoroutineScope.() -> Any?) : this(null, block)
}

/**
 * A background job started at once in [scope]: [block] runs in [context], the callbacks in
 * [executeContext]. Callbacks set right after the start are seen, since the job first dispatches.
 */
open class CoroutineTask<T>(
    scope: CoroutineScope = DEFAULT_SCOPE,
    context: CoroutineContext = Dispatchers.IO,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    executeContext: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> T
) {
    @JvmField var onStart: BlockCallback? = null
    @JvmField var onSuccess: Callback<T>? = null
    @JvmField var onError: Callback<Throwable>? = null
    @JvmField var onFinally: BlockCallback? = null
    /** A Callback like onError (FileViewModel sets one object type on both); it gets null. */
    @JvmField var onCancel: Callback<Any?>? = null
    /** Time limit of the block in milliseconds; null or not positive means none. */
    @JvmField var timeMillis: Long? = null
    @JvmField var semaphore: Semaphore? = null

    // The same callbacks under the names some callers set; they count where the field above is
    // null: success, error, finally and the time limit.
    @JvmField var successCallback: Callback<T>? = null
    @JvmField var callback: Callback<T>? = null
    @JvmField var completeCallback: Callback<T>? = null
    @JvmField var completionHandler: Callback<T>? = null
    @JvmField var onComplete: Callback<T>? = null
    @JvmField var payload: Callback<T>? = null
    @JvmField var errorCallback: Callback<Throwable>? = null
    @JvmField var finallyCallback: BlockCallback? = null
    @JvmField var timeoutMillis: Long? = null

    private val job: Job = scope.launch(executeContext, start) {
        useAliases()
        run(context) {
            try {
                block()
            } finally {
                useAliases()
            }
        }
    }

    /**
     * The run of app.chapter.executeBlock (ChapterFetcher.kt, not built yet): start, [block] in
     * [context] under the time limit, success or error, finally; the semaphore is held throughout.
     */
    private suspend fun CoroutineScope.run(context: CoroutineContext, block: suspend CoroutineScope.() -> T) {
        val semaphore = semaphore
        semaphore?.acquire()
        try {
            try {
                onStart?.let { it.block(this) }
                ensureActive()
                val time = timeMillis ?: 0L
                val value = withContext(context) {
                    if (time > 0L) withTimeout(time) { block() } else block()
                }
                ensureActive()
                val success = onSuccess
                if (success != null && isActive) {
                    val callbackContext = success.context
                    if (callbackContext == null) success.block(this, value)
                    else withContext(callbackContext) { success.block(this, value) }
                }
            } catch (e: Throwable) {
                val error = onError
                if (error != null && isActive) {
                    val callbackContext = error.context
                    if (callbackContext == null) error.block(this, e)
                    else withContext(callbackContext) { error.block(this, e) }
                }
            } finally {
                onFinally?.let { it.block(this) }
            }
        } finally {
            semaphore?.release()
        }
    }

    /** Moves the callbacks set under the other names to the fields the run reads. */
    private fun useAliases() {
        if (onSuccess == null) onSuccess = successCallback ?: callback ?: completeCallback ?: completionHandler ?: onComplete ?: payload
        if (onError == null) onError = errorCallback
        if (onFinally == null) onFinally = finallyCallback
        if (timeMillis == null) timeMillis = timeoutMillis
    }

    init {
        job.invokeOnCompletion { cause ->
            val cancel = onCancel
            if (cause is CancellationException && cancel != null) {
                DEFAULT_SCOPE.launch(cancel.context ?: EmptyCoroutineContext) { cancel.block(this, null) }
            }
        }
    }

    fun cancel(cause: CancellationException? = null) {
        job.cancel(cause)
    }

    companion object {
        @JvmField val DEFAULT_SCOPE: CoroutineScope = MainScope()

        /** Starts [block]; null arguments (or a set bit in [mask]) take the defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launch(
            scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?,
            executeContext: CoroutineContext?, block: Function2<CoroutineScope, Continuation<Any?>, Any?>, mask: Int
        ): app.delay.Job<Any?> = app.delay.Job(
            if (mask and 1 != 0 || scope == null) DEFAULT_SCOPE else scope,
            if (mask and 2 != 0 || context == null) Dispatchers.IO else context,
            if (mask and 4 != 0 || start == null) CoroutineStart.DEFAULT else start,
            if (mask and 8 != 0 || executeContext == null) Dispatchers.Main else executeContext,
            block as suspend CoroutineScope.() -> Any?
        )

        /** Starts [block] with every default: IO for the block, Main for the callbacks. */
        fun <T> launch(block: suspend CoroutineScope.() -> T): app.delay.Job<T> =
            app.delay.Job(DEFAULT_SCOPE, Dispatchers.IO, CoroutineStart.DEFAULT, Dispatchers.Main, block)

        @JvmStatic
        fun cancel(task: Any?) {
            (task as CoroutineTask<*>).cancel()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onCancel(task: CoroutineTask<*>, block: Function2<CoroutineScope, Continuation<Any?>, Any?>) {
            val cancel = block as suspend CoroutineScope.() -> Any?
            task.onCancel = Callback<Any?>(null) { cancel(this) }
        }
    }
}
