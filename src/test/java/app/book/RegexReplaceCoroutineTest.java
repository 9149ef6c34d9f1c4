/*
 * Runs the regex replacement coroutine on short texts and checks both of its modes. In one, the
 * replacement string refers to groups. In the other, it is a script whose value replaces each
 * match.
 */
package app.book;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;

@RunWith(RobolectricTestRunner.class)
public class RegexReplaceCoroutineTest {
    /**
     * The receiver's resumeWith writes the result into a one-element array, because the anonymous
     * class cannot assign a local. The helper returns that slot after invoke, so the result must
     * arrive before invoke returns.
     */
    private static String replace(String pattern, String text, boolean asScript, String replacement) {
        String[] out = new String[1];
        OI1oIoIIooI1.oIlo1O1olo_2<Object> receiver = new OI1oIoIIooI1.oIlo1O1olo_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                out[0] = String.valueOf(result);
            }
        };
        new RegexReplaceCoroutine(new Regex(pattern), text, asScript, replacement, receiver, null)
                .invoke(null, null);
        return out[0];
    }

    @Test
    public void replacesEachMatchByGroupsOrByTheScriptsResult() {
        // Each run of digits becomes <$1> with the group filled in: 1 gives <1>, and 22 gives
        // <22>.
        assertEquals("a<1>b<22>", replace("(\\d+)", "a1b22", false, "<$1>"));
        // As a script, the replacement sees the match as result, so 22 evaluates to [22].
        assertEquals("a[1]b[22]", replace("\\d+", "a1b22", true, "'[' + result + ']'"));
    }
}
