package app.chapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import content.ReadBookContent
import database.appDatabase
import handler.EventHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import oe.px.mm.JsExtensions
import relay.forwardUpdates
import state.UpdateFlag
import stream.EventStream
import task.CoroutineTask
import uv.pn.tn.data.entities.Book
import uv.pn.tn.data.entities.BookChapter
import uv.pn.tn.data.entities.BookSource

/**
 * Gives the loader up to 60 seconds to prepare the source, then emits the source.
 * A failed or timed-out preparation is ignored unless the collecting coroutine was cancelled.
 */
fun sourceLoadBlock(
    source: Any,
    loader: SourceLoader
): suspend FlowCollector<Any?>.() -> Unit = {
    val bookSource = source as BookSource
    try {
        // A timeout throws TimeoutCancellationException, which the catch below takes, while this
        // coroutine stays active.
        withTimeout(60000L) {
            loader.load(bookSource)
        }
    } catch (e: Throwable) {
        // Rethrows only if the collecting coroutine was cancelled; a failed or timed-out load is
        // swallowed and the source is still emitted.
        coroutineContext.ensureActive()
    }
    emit(bookSource)
}

/**
 * Runs the web page step for the chapter, then emits the given content unchanged.
 */
fun webPageRunBlock(
    content: Any,
    bookSource: BookSource,
    book: Book,
    chapter: BookChapter
): suspend FlowCollector<Any?>.() -> Unit = {
    ReadBookContent.webPageRun(bookSource, book, content as String, chapter)
    emit(content)
}

/**
 * Watches the given table for changes and forwards updates from [upstream] while the
 * lifecycle is at least in [state]; closes the channel afterwards.
 */
fun <T> tableChangeBlock(
    upstream: Flow<T>,
    tableName: String,
    state: Lifecycle.State,
    lifecycle: Lifecycle
): suspend ProducerScope<T>.() -> Unit = {
    val flag = UpdateFlag()
    val changes = appDatabase.invalidationTracker
        .createFlow(tableName, emitInitialState = true)
        .conflate()
        .onEach { flag.mark() }
        .produceIn(this)
    val producer = this
    lifecycle.repeatOnLifecycle(state) {
        // Cancelled when the lifecycle drops below state and restarted when it returns; changes is
        // created outside, so it stays open across restarts.
        forwardUpdates(flag, changes, upstream, producer)
    }
    close()
}

/**
 * Collects the stream with a handler that sends into this producer.
 */
fun <T> eventStreamBlock(
    stream: EventStream,
    mutex: Mutex,
    extensions: JsExtensions,
    scope: CoroutineScope
): suspend ProducerScope<T>.() -> Unit = {
    stream.collect(EventHandler(mutex, this, extensions, scope))
}

/**
 * Runs [block] in [context] with the task's callbacks: start, success or error, and finally.
 * The task's semaphore, if any, is held for the whole run.
 */
fun <T> CoroutineTask<T>.executeBlock(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): suspend CoroutineScope.() -> Unit = {
    val semaphore = semaphore
    semaphore?.acquire()
    try {
        try {
            onStart?.let { it.block(this) }
            // Cancellation during onStart stops the run before block starts.
            ensureActive()
            val time = timeMillis ?: 0L
            val value = withContext(context) {
                // A null or non-positive timeMillis means no timeout; a timeout reaches onError
                // while isActive is still true.
                if (time > 0L) withTimeout(time) { block() } else block()
            }
            ensureActive()
            val success = onSuccess
            if (success != null && isActive) {
                val callbackContext = success.context
                if (callbackContext == null) {
                    success.block(this, value)
                } else {
                    withContext(callbackContext) { success.block(this, value) }
                }
            }
        } catch (e: Throwable) {
            val error = onError
            // Cancellation of this coroutine also lands here; onError is then skipped, and no
            // exception leaves the catch.
            if (error != null && isActive) {
                val callbackContext = error.context
                if (callbackContext == null) {
                    error.block(this, e)
                } else {
                    withContext(callbackContext) { error.block(this, e) }
                }
            }
        } finally {
            // Runs after success, error or cancellation.
            onFinally?.let { it.block(this) }
        }
    } finally {
        // In the outer finally, so the permit is released even if onFinally throws.
        semaphore?.release()
    }
}
