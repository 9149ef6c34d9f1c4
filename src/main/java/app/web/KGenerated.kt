@file:JvmName("KGenerated")

package app.web

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Runs the call and waits for its response; a cancelled coroutine cancels the call. */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            continuation.resumeWithException(e)
        }

        override fun onResponse(call: Call, response: Response) {
            continuation.resume(response)
        }
    })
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
