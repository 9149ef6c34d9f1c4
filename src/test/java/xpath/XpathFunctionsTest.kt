/*
 * Runs each rule against one fixed page of two book divs and a trailing paragraph; getStringList
 * returns every match and getString returns one value.
 */
package xpath

import org.junit.Assert.assertEquals
import org.junit.Test
import sb.tr.ii.AnalyzeByXPath

/** XPath rules with axes, predicates and functions, as book-source rules write them. */
class XpathFunctionsTest {

    private val page = """<html><body><div class="list book"><a href="/b/1">Moon</a><span>Words: 12.5k</span></div>
        <div class="list"><a href="/b/2">Sun</a><span>Words: 3k</span></div><p>tail</p></body></html>"""

    @Test
    fun functions() {
        val xpath = AnalyzeByXPath(page)
        assertEquals(listOf("Moon", "Sun"), xpath.getStringList("//div[contains(@class,'list')]/a/text()"))
        assertEquals("/b/1", xpath.getString("//div[contains(@class,'book')]/a/@href"))
        assertEquals("Sun", xpath.getString("//div[last()]/a/text()"))
        // num() keeps the number from "Words: 12.5k", dropping the label and the k.
        assertEquals("12.5", xpath.getString("//div[1]/span/num()"))
        assertEquals("Moon", xpath.getString("//a[starts-with(@href,'/b/1')]/text()"))
        // The count comes back as the string "2".
        assertEquals("2", xpath.getString("count(//div)"))
        assertEquals("tail", xpath.getString("//div[2]/following-sibling::p/text()"))
    }
}
