/*
 * Offers one static launch that forwards scope, context, start mode, block and mask unchanged to
 * Launcher.launch and returns its task.
 */
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

import coroutines.Launcher;
import coroutines.Task;

/** kotlinx's launch (Launcher.launch) under the name these lines import. */
public final class BooleanChecks {
    /**
     * Private, so callers use only the static method.
     */
    private BooleanChecks() {
    }

    public static Task launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }
}
