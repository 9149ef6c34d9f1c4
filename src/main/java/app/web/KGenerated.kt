@file:JvmName("KGenerated")

package app.web

import Kotlin2.ConfigHolder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/** Runs the call and waits for its response through [ResponseCallback]; a cancelled coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(ResponseCallback(WaitingCall(continuation)))
}

/** The waiting coroutine handed to [ResponseCallback]; a failure made by AppSupport.createFailure resumes it with its exception. */
private class WaitingCall(private val continuation: CancellableContinuation<Response>) : app.continuation.Continuation<Response> {
    override val context: CoroutineContext get() = continuation.context

    override fun isCompleted(): Boolean = continuation.isCompleted

    override fun resumeWith(result: Result<Response>) {
        val failure = result.getOrNull() as Any? as? ConfigHolder
        continuation.resumeWith(if (failure != null) Result.failure(failure.exception) else result)
    }
}

/**
 * Builds a request with [builder] and sends it, up to [retry] more times while it fails or the
 * server answers with an error; the last response or failure is what the caller gets.
 */
suspend fun fetch(client: OkHttpClient, retry: Int, builder: Request.Builder.() -> Unit): Response {
    val request = Request.Builder().apply(builder).build()
    var tries = 0
    while (true) {
        try {
            val response = client.newCall(request).await()
            if (response.isSuccessful || tries >= retry) return response
            response.close()
        } catch (e: IOException) {
            if (tries >= retry) throw e
        }
        tries++
    }
}
