/*
 * Each test runs the helpers on fixed input and compares with values worked by hand; no state is
 * shared between them.
 */
package text

import app.coroutines.NaturalOrderComparator
import app.similarity.JaccardSimilarity
import encoding.punycode.Punycode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import text.escape.AggregateTranslator
import text.escape.NumericEntityOption
import text.escape.NumericEntityTranslator
import text.search.SeparatorFinder
import text.split.TextSplitIterator
import text.split.TrimFunction

/** Punycode steps, numeric-entity unescaping, split, natural order and Jaccard similarity. */
class TextHelpersTest {

    @Test
    fun punycodeAndEscapes() {
        assertEquals('a'.code, Punycode.digitToBasic(0))
        assertEquals('1'.code, Punycode.digitToBasic(27))
        // Punycode adaptation: 1400 / 700 = 2 on the first call, then 2 + 2 / 1 = 4, which is
        // below 455, so the bias is 36 * 4 / 42 = 3.
        assertEquals(3, Punycode.adaptBias(1400, 1, true))

        val unescape = AggregateTranslator(NumericEntityTranslator())
        assertEquals("A B \uD83D\uDE00", unescape.translate("&#65; &#x42; &#x1F600;"))
        assertEquals("&#65 stays", unescape.translate("&#65 stays"))
        assertEquals("A", NumericEntityTranslator(NumericEntityOption.semiColonOptional).translate("&#65"))
        try {
            NumericEntityTranslator(NumericEntityOption.errorIfNoSemiColon).translate("&#65")
            // AssertionError is not an IllegalArgumentException, so it passes the catch and fails
            // the test when no error is thrown.
            throw AssertionError("no error")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun splitSortAndSimilarity() {
        val comma = object : SeparatorFinder() {
            override fun start(from: Int) = text.indexOf(',', from)
            override fun end(start: Int) = start + 1
        }
        val parts = TextSplitIterator(" a , ,b ,c,d", comma, 3, true).map(TrimFunction(0, true))
        // " " counts toward the limit before it is trimmed away, so the third piece takes the rest
        assertEquals(listOf("a", "b ,c,d"), parts)

        val names = mutableListOf("ch10", "ch2", "ch1")
        // Digit runs compare as numbers, so ch2 sorts before ch10, unlike plain string order.
        names.sortWith { a, b -> NaturalOrderComparator.compareNatural(a, b) }
        assertEquals(listOf("ch1", "ch2", "ch10"), names)

        // The result matches character sets: b and c are shared out of a, b, c and d, which gives
        // 2 / 4.
        assertEquals(0.5, JaccardSimilarity.similarity("abc", "bcd"), 1e-9)
        assertEquals(1.0, JaccardSimilarity.similarity("", ""), 1e-9)
        assertTrue(JaccardSimilarity.similarity("abc", "") == 0.0)
    }
}
