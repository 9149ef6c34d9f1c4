/*
 * ScriptResultCallback, given a page's HTML, must run the supplied callback exactly once. The
 * callback runs some time after onReceiveValue returns, so the loop idles the main looper every 20
 * ms for up to five seconds until the counter moves.
 */
package app.webpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptResultCallbackTest {
    @Test
    public void thePageScriptsResultRunsTheCallbackOnceItsJobEnds() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        PageLoader loader = new PageLoader(RuntimeEnvironment.getApplication());
        new ScriptResultCallback(loader, () -> calls.incrementAndGet()).onReceiveValue("<html></html>");
        long end = System.currentTimeMillis() + 5000;
        while (calls.get() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checking for exactly 1 also rules out a second run during the wait.
        assertEquals(1, calls.get());
    }
}
