package app.webdav

import java.io.File
import java.io.RandomAccessFile
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.w3c.dom.Element
import rc.uh.webdav.WebDavException

/**
 * The WebDAV file or folder at [url] on the user's server, reached with Basic [authorization]
 * (sent only to that host, see [AuthHeaderInterceptor]).
 */
open class WebDavService(urlString: String, @JvmField val authorization: BasicAuth) {
    @JvmField
    val url: URL = URL(urlString)

    private val client: OkHttpClient by lazy {
        baseClient.newBuilder().addNetworkInterceptor(AuthHeaderInterceptor(this)).build()
    }

    /** The multistatus XML of a depth-1 PROPFIND: this resource and, for a folder, its members. */
    suspend fun propfind(): String = propfind(1, listBody)

    /** The members of this folder. */
    suspend fun list(): List<WebDavResource> {
        val xml = propfind()
        val self = decode(url.path)
        return responses(xml).mapNotNull { response ->
            val href = text(response, "href") ?: return@mapNotNull null
            val member = URL(url, href)
            val path = decode(member.path)
            if (path == self) return@mapNotNull null
            val length = text(response, "getcontentlength")
            val modified = text(response, "getlastmodified")
            WebDavResource(
                member.toString(),
                authorization,
                text(response, "displayname")?.takeIf { it.isNotEmpty() } ?: path.substringAfterLast('/'),
                length,
                modified?.let { ZonedDateTime.parse(it, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli() } ?: 0L,
                text(response, "getcontenttype"),
                href,
                length?.toLongOrNull() ?: 0L
            )
        }
    }

    /** The content of this file. */
    suspend fun read(): ByteArray = call(Request.Builder().url(url)) { it.body.bytes() }

    /**
     * Saves this file to [savedPath], starting at byte [offset] of it (a part already saved stays);
     * a server that ignores the range sends the whole file, which replaces the part.
     */
    suspend fun download(savedPath: String, offset: Int): File {
        val request = Request.Builder().url(url)
        if (offset > 0) request.header("Range", "bytes=$offset-")
        return call(request) { response ->
            val file = File(savedPath)
            file.parentFile?.mkdirs()
            RandomAccessFile(file, "rw").use { out ->
                val start = if (response.code == 206) offset.toLong() else 0L
                out.setLength(start)
                out.seek(start)
                response.body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        out.write(buffer, 0, n)
                    }
                }
            }
            file
        }
    }

    /** Writes [data] as this file. */
    suspend fun upload(data: ByteArray, contentType: String?): Boolean =
        put(data.toRequestBody(contentType?.toMediaTypeOrNull()))

    /** Writes the local [file] as this file; an existing one is kept unless [overwrite]. */
    suspend fun putFile(file: File, overwrite: Boolean): Boolean {
        if (!overwrite && exists()) return false
        return put(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
    }

    /** Puts an exported book [file] into this folder under its own name, replacing an older copy. */
    suspend fun export(file: File): Boolean =
        WebDavService(url.toString().trimEnd('/') + "/" + file.name.encodeUrlSegment(), authorization).putFile(file, true)

    /** Makes this folder; true when it is there afterwards (405: it was there already). */
    suspend fun makeDir(): Boolean = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).method("MKCOL", null).build()).execute().use { it.code == 405 || check(it) }
    }

    suspend fun delete(): Boolean = call(Request.Builder().url(url).delete()) { true }

    /** Copies this resource to [destination], a URL or a path on the same server. */
    suspend fun copy(destination: String, overwrite: Boolean): Boolean = transfer("COPY", destination, overwrite)

    /** Moves this resource to [destination], a URL or a path on the same server. */
    suspend fun move(destination: String, overwrite: Boolean): Boolean = transfer("MOVE", destination, overwrite)

    /** Keeps a copy of this resource beside it under its name plus ".bak", replacing an older one. */
    suspend fun copy(): Boolean = copy(backupPath(), true)

    /** Moves this resource aside to its name plus ".bak", replacing an older one. */
    suspend fun move(): Boolean = move(backupPath(), true)

    /** Takes an exclusive write lock for [owner], for [timeout] seconds (or the server's default); returns its token. */
    suspend fun lock(owner: String, timeout: Long?): String {
        val body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:lockinfo xmlns:D=\"DAV:\">" +
            "<D:lockscope><D:exclusive/></D:lockscope><D:locktype><D:write/></D:locktype>" +
            "<D:owner>${escape(owner)}</D:owner></D:lockinfo>"
        val request = Request.Builder().url(url).method("LOCK", body.toRequestBody(xmlType)).header("Depth", "0")
        if (timeout != null) request.header("Timeout", "Second-$timeout")
        return call(request) { response ->
            response.header("Lock-Token")?.trim()?.removePrefix("<")?.removeSuffix(">")
                ?: responses(response.body.string(), "locktoken").firstNotNullOfOrNull { text(it, "href") }
                ?: throw WebDavException("LOCK $url: no lock token")
        }
    }

    /** Releases the lock [token]; [lockRoot] is the locked resource when it is not this one. */
    suspend fun unlock(token: String, lockRoot: String?): Boolean {
        val target = if (lockRoot == null) url else URL(url, lockRoot)
        return call(Request.Builder().url(target).method("UNLOCK", null).header("Lock-Token", "<$token>")) { true }
    }

    /** Bytes used and bytes available (RFC 4331); -1 for a figure the server does not report. */
    suspend fun quota(): Pair<Long, Long> {
        val response = responses(propfind(0, quotaBody)).firstOrNull()
        val used = response?.let { text(it, "quota-used-bytes") }?.toLongOrNull() ?: -1L
        val available = response?.let { text(it, "quota-available-bytes") }?.toLongOrNull() ?: -1L
        return Pair(used, available)
    }

    private fun backupPath(): String = url.path.trimEnd('/') + ".bak"

    private suspend fun exists(): Boolean = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).head().build()).execute().use { it.code != 404 && check(it) }
    }

    private suspend fun put(body: RequestBody): Boolean {
        val request = Request.Builder()
        PutRequestConfigurer(url.toString(), body, 0).invoke(request)
        return call(request) { true }
    }

    private suspend fun transfer(method: String, destination: String, overwrite: Boolean): Boolean =
        call(
            Request.Builder().url(url).method(method, null)
                .header("Destination", URL(url, destination).toString())
                .header("Overwrite", if (overwrite) "T" else "F")
        ) { true }

    private suspend fun propfind(depth: Int, body: String): String =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).method("PROPFIND", body.toRequestBody(xmlType)).header("Depth", depth.toString())
            client.newCall(request.build()).execute().use { check(it); it.body.string() }
        }

    private suspend fun <T> call(request: Request.Builder, read: (Response) -> T): T =
        withContext(Dispatchers.IO) {
            client.newCall(request.build()).execute().use { check(it); read(it) }
        }

    private fun check(response: Response): Boolean {
        if (!response.isSuccessful) {
            throw WebDavException("${response.request.method} ${response.request.url}: ${response.code} ${response.message}")
        }
        return true
    }

    companion object {
        private val baseClient = OkHttpClient()
        private val xmlType = "application/xml; charset=utf-8".toMediaTypeOrNull()
        private const val listBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"><D:prop>" +
            "<D:displayname/><D:resourcetype/><D:getcontentlength/><D:getcontenttype/><D:getlastmodified/>" +
            "</D:prop></D:propfind>"
        private const val quotaBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"><D:prop>" +
            "<D:quota-available-bytes/><D:quota-used-bytes/></D:prop></D:propfind>"

        private fun responses(xml: String, tag: String = "response"): List<Element> {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            val document = try {
                factory.newDocumentBuilder().parse(xml.byteInputStream())
            } catch (e: Exception) {
                throw WebDavException("unreadable WebDAV answer: ${e.message}")
            }
            val nodes = document.getElementsByTagNameNS("DAV:", tag)
            return (0 until nodes.length).map { nodes.item(it) as Element }
        }

        private fun text(element: Element, tag: String): String? {
            val nodes = element.getElementsByTagNameNS("DAV:", tag)
            return if (nodes.length == 0) null else nodes.item(0).textContent.trim()
        }

        private fun String.encodeUrlSegment(): String = URLEncoder.encode(this, Charsets.UTF_8).replace("+", "%20")

        private fun decode(path: String): String = URLDecoder.decode(path.replace("+", "%2B"), Charsets.UTF_8).trimEnd('/')

        private fun escape(text: String): String =
            text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }
}
