package uv.pn.tn.data.entities

import app.fetch.CacheConfig
import com.google.gson.Gson

/**
 * What the kinds of source have in common. A book source is one.
 */
interface BaseSource {

    /** The source's key, its URL. */
    val key: String

    /** The source's own header JSON, or null. */
    fun getHeader(): String?

    /**
     * The source's headers (its header JSON); with [hasLoginHeader], the login header kept for it
     * under "loginHeader_<key>" is added over them.
     */
    fun getHeaderMap(hasLoginHeader: Boolean = false): HashMap<String, String> {
        val map = HashMap<String, String>()
        getHeader()?.takeIf { it.isNotBlank() }?.let { json ->
            Gson().fromJson(json, Map::class.java).forEach { (k, v) -> map[k.toString()] = v.toString() }
        }
        if (hasLoginHeader) {
            (CacheConfig.diskCache.get("loginHeader_$key") as String?)?.let { json ->
                Gson().fromJson(json, Map::class.java).forEach { (k, v) -> map[k.toString()] = v.toString() }
            }
        }
        return map
    }

    companion object {
        /**
         * The source a record holds: the record itself when it is a source, otherwise null.
         */
        @JvmStatic
        fun from(record: Any?): BaseSource? = record as? BaseSource
    }
}
