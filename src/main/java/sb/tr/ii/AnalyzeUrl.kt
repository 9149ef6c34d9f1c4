package sb.tr.ii

import app.analyze.ConcurrentRecord
import app.analyze.UrlRequestMapper
import app.web.CloseableHolder
import app.web.fetch
import com.google.gson.Gson
import oe.px.mm.JsExtensions
import oe.px.mm.vs.StrResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import kotlinx.coroutines.delay
import uv.pn.tn.data.entities.BaseSource
import uv.pn.tn.data.entities.BookSource
import java.io.InputStream
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * A rule URL and the request it makes. The form is "url,{json options}": the options are
 * method (GET or POST), body, charset (of the query, the form body and the answer), headers,
 * retry (how many more tries a failure gets), type (set: the answer's bytes are given as hex
 * text), webView and js (a script whose result, with `url` in scope, becomes the URL).
 * "{{key}}", "{{page}}" and other "{{js}}" templates are filled first; a relative URL is resolved
 * against [baseUrl]. The request carries [headerMapF], else the source's own headers.
 */
open class AnalyzeUrl @JvmOverloads constructor(
    val mUrl: String,
    val key: String? = null,
    val page: Int? = null,
    baseUrl: String = "",
    override val source: BaseSource? = null,
    headerMapF: Map<String, String>? = null
) : JsExtensions {

    companion object {
        /** Where the URL ends and its options begin. */
        @JvmField
        val paramPattern: Pattern = Pattern.compile("\\s*,\\s*(?=\\{)")

        /** The last request window of each source that limits its rate, by source URL. */
        private val concurrentRecordMap = ConcurrentHashMap<String, ConcurrentRecord>()

        @JvmStatic
        fun prepareRequest(analyzeUrl: AnalyzeUrl, builder: Request.Builder): Request.Builder {
            analyzeUrl.headerMap.forEach { (name, value) -> builder.addHeader(name, value) }
            if ((analyzeUrl.source as? BookSource)?.enabledCookieJar != false) builder.addHeader("CookieJar", "1")
            return if (analyzeUrl.method == "POST") completeRequest(analyzeUrl, builder)
            else adjustRequest(analyzeUrl, builder)
        }

        /** A GET of the URL, its query encoded in the option's charset. */
        @JvmStatic
        fun adjustRequest(analyzeUrl: AnalyzeUrl, builder: Request.Builder): Request.Builder {
            return builder.url(analyzeUrl.encodedUrl(analyzeUrl.url)).get()
        }

        /** A POST of the body: JSON when it looks like JSON, otherwise a form in the charset. */
        @JvmStatic
        fun completeRequest(analyzeUrl: AnalyzeUrl, builder: Request.Builder): Request.Builder {
            val body = analyzeUrl.body ?: ""
            val trimmed = body.trim()
            val requestBody = if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                body.toRequestBody("application/json; charset=UTF-8".toMediaType())
            } else {
                analyzeUrl.encodeQuery(body)
                    .toRequestBody("application/x-www-form-urlencoded; charset=${analyzeUrl.charset ?: "UTF-8"}".toMediaType())
            }
            return builder.url(analyzeUrl.url).post(requestBody)
        }
    }

    class UrlOption {
        var method: String? = null
        var charset: String? = null
        var headers: Any? = null
        var body: Any? = null
        var retry: Int = 0
        var type: String? = null
        var webView: Any? = null
        var js: String? = null
    }

    var baseUrl: String = baseUrl
        private set
    var url: String = ""
        private set
    var body: String? = null
        private set
    var method: String = "GET"
        private set
    var charset: String? = null
        private set
    var type: String? = null
        private set
    var retry: Int = 0
        private set
    val headerMap = LinkedHashMap<String, String>()

    init {
        (headerMapF ?: source?.getHeaderMap(true))?.let { headerMap.putAll(it) }
        analyzeUrl()
    }

    private fun fill(text: String): String =
        if (!text.contains("{{")) text
        else RuleAnalyzer.innerRule(text, "{{", "}}", 2) { expr ->
            when (expr.trim()) {
                "key" -> key
                "page" -> page
                else -> evalJS(expr)
            }
        }

    private fun analyzeUrl() {
        val filled = fill(mUrl)
        val matcher = paramPattern.matcher(filled)
        val urlPart = if (matcher.find()) filled.substring(0, matcher.start()) else filled
        url = resolve(urlPart.trim())
        if (urlPart.length < filled.length) {
            val option = Gson().fromJson(filled.substring(matcher.end()), UrlOption::class.java)
            option.method?.let { if (it.equals("POST", true)) method = "POST" }
            charset = option.charset?.takeIf { it.isNotBlank() }
            type = option.type
            retry = option.retry
            when (val headers = option.headers) {
                is Map<*, *> -> headers.forEach { (k, v) -> headerMap[k.toString()] = v.toString() }
                is String -> Gson().fromJson(headers, Map::class.java)
                    .forEach { (k, v) -> headerMap[k.toString()] = v.toString() }
            }
            body = when (val b = option.body) {
                null -> null
                is String -> b
                else -> Gson().toJson(b)
            }
            option.js?.let { js -> evalJS(js, url)?.toString()?.let { url = resolve(it) } }
        }
    }

    private fun resolve(url: String): String =
        if (baseUrl.isEmpty()) url else runCatching { URL(URL(baseUrl), url).toString() }.getOrDefault(url)

    /** "a=1&b=x y" with each value encoded in the charset; values already encoded stay. */
    private fun encodeQuery(query: String): String {
        val cs = charset ?: return query.split("&").joinToString("&") { pair ->
            val kv = pair.split("=", limit = 2)
            if (kv.size < 2) pair else kv[0] + "=" + encodeValue(kv[1], "UTF-8")
        }
        return query.split("&").joinToString("&") { pair ->
            val kv = pair.split("=", limit = 2)
            if (kv.size < 2) pair else kv[0] + "=" + encodeValue(kv[1], cs)
        }
    }

    private fun encodeValue(value: String, charset: String): String =
        if (Regex("(%[0-9A-Fa-f]{2}|[\\w.~*-])*").matches(value)) value
        else URLEncoder.encode(value, charset)

    private fun encodedUrl(url: String): String {
        val q = url.indexOf('?')
        if (q < 0) return url
        val httpUrl = (url.substring(0, q)).toHttpUrl().newBuilder().encodedQuery(encodeQuery(url.substring(q + 1)))
        return httpUrl.build().toString()
    }

    fun evalJS(jsStr: String, result: Any? = null): Any? {
        val rule = AnalyzeRule(null, source)
        rule.setContent(result, baseUrl.ifEmpty { null })
        return rule.evalJS(
            "var key = ${Gson().toJson(key)}; var page = ${page ?: 1}; var url = ${Gson().toJson(url)};\n$jsStr",
            result
        )
    }

    /**
     * Waits until the source's concurrentRate lets one more request go: "1000" is one request
     * each 1000 ms, "3/1000" three in each 1000 ms window; empty or "0" never waits.
     */
    private suspend fun waitConcurrent() {
        val bookSource = source as? BookSource ?: return
        val rate = bookSource.concurrentRate?.trim()
        if (rate.isNullOrEmpty() || rate == "0") return
        val slash = rate.indexOf('/')
        while (true) {
            val wait = synchronized(concurrentRecordMap) {
                val now = System.currentTimeMillis()
                val record = concurrentRecordMap[bookSource.bookSourceUrl]
                if (record == null) {
                    concurrentRecordMap[bookSource.bookSourceUrl] = ConcurrentRecord(now, slash > 0)
                    0L
                } else if (!record.concurrent) {
                    val next = record.time + rate.toLong()
                    if (now >= next) {
                        record.time = now
                        0L
                    } else next - now
                } else {
                    val window = rate.substring(slash + 1).toLong()
                    if (now >= record.time + window) {
                        record.time = now
                        record.frequency = 1
                        0L
                    } else if (record.frequency < rate.substring(0, slash).toInt()) {
                        record.frequency++
                        0L
                    } else record.time + window - now
                }
            }
            if (wait <= 0L) return
            delay(wait)
        }
    }

    private suspend fun response(): Response {
        waitConcurrent()
        return fetch(CloseableHolder.okHttpClient, retry) { UrlRequestMapper(this@AnalyzeUrl, 0).apply(this) }
    }

    /**
     * The answer as text, decoded in the option's charset, else the one the server names, else
     * UTF-8. [jsStr] and [sourceRegex] are for pages a WebView renders, which the JVM has not.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getStrResponseAwait(
        jsStr: String? = null,
        sourceRegex: String? = null,
        useWebView: Boolean = true
    ): StrResponse {
        val response = response()
        val bytes = response.body.bytes()
        val text = if (type != null) {
            bytes.joinToString("") { "%02x".format(it) }
        } else {
            val cs = charset?.let { Charset.forName(it) }
                ?: response.body.contentType()?.charset()
                ?: Charsets.UTF_8
            String(bytes, cs)
        }
        return StrResponse(response, text)
    }

    suspend fun getResponseAwait(): Response = response()

    suspend fun getByteArrayAwait(): ByteArray = response().body.bytes()

    suspend fun getInputStreamAwait(): InputStream = response().body.byteStream()
}
