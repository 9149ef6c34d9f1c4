package oe.px.mm

import uv.pn.tn.data.entities.BaseSource

/**
 * What a rule's JavaScript reaches as `java`: the rule or URL, with the source it belongs to.
 */
interface JsExtensions {

    val source: BaseSource?
}
