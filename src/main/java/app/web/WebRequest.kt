package app.web

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oe.px.mm.vs.StrResponse
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * A page load for a rule: [html] when it is given, otherwise the page at [url], fetched with the
 * source's [headerMap] (tagged with the source's key [tag]), [userAgent] and [referer]. [javaScript]
 * is the script meant to run in the loaded page; no browser runs here, so the page's own text is
 * the answer. [maxSize] above 0 cuts the text to that many characters.
 */
class WebRequest(
    val url: String,
    val javaScript: String?,
    val tag: String?,
    val headerMap: Map<String, String>?,
    val userAgent: String?,
    val html: String?,
    val referer: String?,
    val maxSize: Int = 0
) {

    suspend fun execute(): StrResponse = withContext(Dispatchers.IO) {
        val builder = Request.Builder().url(url).tag(String::class.java, tag)
        headerMap?.forEach { (name, value) -> builder.header(name, value) }
        userAgent?.let { builder.header("User-Agent", it) }
        referer?.let { builder.header("Referer", it) }
        val request = builder.build()
        val response = if (html != null) {
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
        } else {
            CloseableHolder.okHttpClient.newCall(request).execute()
        }
        val text = html ?: response.body.string()
        StrResponse(response, if (maxSize > 0 && text.length > maxSize) text.substring(0, maxSize) else text)
    }
}
