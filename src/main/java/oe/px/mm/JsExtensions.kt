package oe.px.mm

import oe.px.mm.vs.CookieStore
import uv.pn.tn.data.entities.BaseSource

/**
 * What a rule's JavaScript reaches as `java`: the source the rule belongs to and its cookies.
 */
interface JsExtensions {

    val source: BaseSource?

    /** The stored cookies of [url], for scripts that build their own requests. */
    fun getCookie(url: String): String = CookieStore.INSTANCE.getCookie(url)
}
