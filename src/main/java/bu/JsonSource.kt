package bu

import app.webdav.BasicAuth
import app.webdav.WebDavService
import com.google.gson.Gson
import rc.uh.webdav.WebDavException

/** A JSON file on the user's WebDAV server, read into [type]; null when the server gives none. */
class JsonSource(urlString: String, authorization: BasicAuth) : WebDavService(urlString, authorization) {
    suspend fun <T> load(type: Class<T>): T? {
        val bytes = try {
            read()
        } catch (e: WebDavException) {
            return null
        }
        return Gson().fromJson(String(bytes, Charsets.UTF_8), type)
    }
}
