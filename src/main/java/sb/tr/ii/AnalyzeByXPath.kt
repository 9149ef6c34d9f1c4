/*
 * Wraps the input as a JsoupXpath document: element nodes and Jsoup elements are wrapped directly,
 * and anything else is parsed from its string form.
 */
package sb.tr.ii

import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import org.seimicrawler.xpath.JXDocument
import org.seimicrawler.xpath.JXNode

/** XPath rules through JsoupXpath; element results give their text. */
class AnalyzeByXPath(doc: Any) {

    private val document: JXDocument = when (doc) {
        is JXNode -> if (doc.isElement) JXDocument.create(Elements(doc.asElement())) else JXDocument.create(doc.toString())
        is Element -> JXDocument.create(Elements(doc))
        else -> JXDocument.create(doc.toString())
    }

    fun getElements(rule: String): List<JXNode> = document.selN(rule)

    /**
     * An element node gives its text and any other node its string value; empty results are
     * dropped before getString joins the rest with newlines.
     */
    fun getStringList(rule: String): List<String> =
        document.selN(rule).map { if (it.isElement) it.asElement().text() else it.asString() }
            .filter { it.isNotEmpty() }

    fun getString(rule: String): String = getStringList(rule).joinToString("\n")
}
