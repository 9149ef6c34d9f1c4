package app.web

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException

object SourceCache {

    /** The body of a successful response to the request [builder] makes; an error status throws. */
    @JvmStatic
    suspend fun newCallResponseBody(
        client: OkHttpClient,
        retry: Int = 0,
        builder: Request.Builder.() -> Unit
    ): ResponseBody {
        val response = fetch(client, retry, builder)
        if (!response.isSuccessful) {
            response.close()
            throw IOException("${response.code} ${response.message}")
        }
        return response.body
    }
}
