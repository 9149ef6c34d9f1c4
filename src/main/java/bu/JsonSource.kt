package bu

import app.webdav.BasicAuth
import app.webdav.WebDavService
import com.google.gson.Gson

/** A JSON file on the user's WebDAV server, read into [type]; null when the server has no such file. */
class JsonSource(urlString: String, authorization: BasicAuth) : WebDavService(urlString, authorization) {
    suspend fun <T> load(type: Class<T>): T? {
        val name = url.path.substringAfterLast('/')
        val parent = WebDavService(url.toString().substringBeforeLast('/') + "/", authorization)
        if (parent.list().none { it.displayName == java.net.URLDecoder.decode(name, Charsets.UTF_8) }) return null
        return Gson().fromJson(String(read(), Charsets.UTF_8), type)
    }
}
