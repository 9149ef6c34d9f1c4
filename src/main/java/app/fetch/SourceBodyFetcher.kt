/*
 * Fetches the response body for a fixed url, sending the current source's header map with login
 * headers and the source key as tag.
 */
package app.fetch

import app.web.WebRequest
import oe.px.mm.JsExtensions

class SourceBodyFetcher(
    private val extensions: JsExtensions,
    private val url: String,
    private val token: String,
    private val userAgent: String,
    private val referer: String
) {

    /**
     * Passes userAgent in the later of the two agent slots and leaves the earlier one null.
     * Without a source, both the header map and the tag are null.
     */
    suspend fun fetchBody(): String? {
        val source = extensions.source
        val header = source?.getHeaderMap(hasLoginHeader = true)
        val tag = extensions.source?.key
        return WebRequest(
            url,
            token,
            tag,
            header,
            null,
            userAgent,
            referer,
            maxSize = 0
        ).execute().body
    }

    /**
     * Builds the same request as fetchBody, with userAgent and null swapped between those two
     * slots.
     */
    suspend fun fetchBodyWithAgent(): String? {
        val source = extensions.source
        val header = source?.getHeaderMap(hasLoginHeader = true)
        val tag = extensions.source?.key
        return WebRequest(
            url,
            token,
            tag,
            header,
            userAgent,
            null,
            referer,
            maxSize = 0
        ).execute().body
    }
}
