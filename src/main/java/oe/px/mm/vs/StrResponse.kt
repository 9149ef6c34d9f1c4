package oe.px.mm.vs

import okhttp3.Response

/** A response with its body decoded to text. */
class StrResponse(val raw: Response, val body: String?) {
    val url: String get() = raw.request.url.toString()

    override fun toString(): String = body ?: ""
}
