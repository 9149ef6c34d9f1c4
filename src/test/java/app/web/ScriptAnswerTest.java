/*
 * An EvalResultCallback over a SourceContinuation must complete the wrapped CompletableDeferred
 * with the exact string passed to onReceiveValue, JSON quotes included. runBlocking then awaits
 * the deferred from Java by passing its continuation to await.
 */
package app.web;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptAnswerTest {
    @Test
    public void aPageScriptsAnswerReachesTheRuleWaitingForIt() throws Exception {
        CompletableDeferred<String> answer = CompletableDeferredKt.CompletableDeferred(null);

        new EvalResultCallback(new SourceContinuation(answer), 0).onReceiveValue("\"chapter 1\"");

        assertEquals("\"chapter 1\"", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> answer.await(c)));
    }
}
