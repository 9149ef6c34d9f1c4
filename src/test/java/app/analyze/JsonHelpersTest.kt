/*
 * Checks JSONPath reading on one fixed document. This covers rules embedded in braces inside a
 * plain string, the store that serializes variables to JSON, and the entity type reported by the
 * replace-rule store.
 */
package app.analyze

import app.fetch.ReplaceRuleStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sb.tr.ii.AnalyzeByJSonPath
import uv.pn.tn.data.entities.ReplaceRule

/** JSONPath reading with inner rules, the variable store's JSON and the type tokens. */
class JsonHelpersTest {

    private val json = """{"book":{"id":7,"tags":["a","b"]},"list":[{"n":1},{"n":2}]}"""

    @Test
    fun jsonPathInnerRulesAndVariables() {
        val path = AnalyzeByJSonPath(json)
        // Each braced rule is replaced by its value: $.book.id gives 7 and $.book.tags[0] gives a,
        // so the template becomes /b/7/a.html.
        assertEquals("/b/7/a.html", path.getString("/b/{$.book.id}/{$.book.tags[0]}.html"))
        assertEquals("7", JsonPathMapper(path, 0).apply("$.book.id"))
        // With 1, the two tags come back joined by a comma.
        assertEquals("a,b", JsonPathMapper(path, 1).apply("$.book.tags[*]"))
        assertEquals(listOf("1", "2"), path.getStringList("$.list[*].n"))
        // A path that matches nothing yields an empty string, not null.
        assertEquals("", path.getString("$.missing"))

        val store = VariableStore()
        assertNull(store.variable)
        store.putBigVariable("k", "v")
        assertEquals("{\"k\":\"v\"}", store.variable)
        // Putting null removes the key, and with no keys left the JSON goes back to null rather
        // than an empty object.
        store.putBigVariable("k", null)
        assertNull(store.variable)

        assertEquals(ReplaceRule::class.java, ReplaceRuleStore().type)
    }
}
