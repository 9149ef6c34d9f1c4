package sb.tr.ii

import app.analyze.ElementsSingle
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Jsoup rules. The default form is "seg@seg@...@last": each segment picks elements with
 * [ElementsSingle] ("class.item.0", "tag.a[1:3]", "id.main", "text.Next", a CSS selector),
 * and the last one, for text, names what is taken: text, textNodes, ownText, html, all or an
 * attribute. "@css:selector@last" selects with CSS alone.
 */
class AnalyzeByJSoup(doc: Any) {

    companion object {
        /** What ElementsSingle removes after marking dropped positions with null. */
        @JvmField
        val nullSet: Set<Element?> = setOf(null)

        fun parse(doc: Any): Element = when (doc) {
            is Element -> doc
            else -> {
                val text = doc.toString()
                if (text.trimStart().startsWith("<?xml")) Jsoup.parse(text, org.jsoup.parser.Parser.xmlParser())
                else Jsoup.parse(text)
            }
        }
    }

    private val element: Element = parse(doc)

    fun getElements(rule: String): Elements {
        if (rule.startsWith("@css:", true)) return element.select(rule.substring(5))
        var elements = Elements(element)
        for (segment in rule.split("@")) {
            if (segment.isBlank()) continue
            val next = Elements()
            for (el in elements) next.addAll(ElementsSingle().selectElements(el, segment))
            elements = next
        }
        return elements
    }

    fun getStringList(rule: String): List<String> {
        val css = rule.startsWith("@css:", true)
        val body = if (css) rule.substring(5) else rule
        val at = body.lastIndexOf('@')
        val selector = if (at < 0) "" else body.substring(0, at)
        val last = body.substring(at + 1)
        val elements = when {
            at < 0 -> Elements(element)
            css -> element.select(selector)
            else -> getElements(selector)
        }
        val result = ArrayList<String>()
        for (el in elements) {
            val value = when (last) {
                "text" -> el.text()
                "textNodes" -> el.textNodes().joinToString("\n") { it.text().trim() }.trim()
                "ownText" -> el.ownText()
                "html" -> el.html()
                "all" -> el.outerHtml()
                else -> el.attr(last)
            }
            if (value.isNotEmpty()) result.add(value)
        }
        return result
    }

    fun getString(rule: String): String = getStringList(rule).joinToString("\n")
}
