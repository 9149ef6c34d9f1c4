/*
 * Checks that BracketMatcher.findClose skips quoted and backslash-escaped brackets and counts
 * nesting.
 */
package app.book.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BracketScanTest {
    @Test
    public void theScanSkipsQuotedAndEscapedBracketsAndStopsPastTheClose() {
        Parser.BracketMatcher matcher = new Parser.BracketMatcher("(a')'\\)(b)c)d");
        assertTrue(matcher.findClose('(', ')'));
        // In the first string the ) at index 3 is quoted, the ) at 6 is escaped and (b) at 7 to 9
        // is nested, so the match is the ) at 11 and position 12 is just past it.
        assertEquals(12, matcher.position);

        Parser.BracketMatcher open = new Parser.BracketMatcher("((a)");
        assertFalse(open.findClose('(', ')'));
        // An unclosed outer bracket makes findClose return false and leaves position where it
        // started.
        assertEquals(0, open.position);
    }
}
