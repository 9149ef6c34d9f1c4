/*
 * Gives cover searches a coroutine scope that simply reports the context passed in, so coroutines
 * launched in it inherit that context.
 */
package cover;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope that cover searches are launched in. */
public final class CoverLoader implements CoroutineScope {
    private final CoroutineContext context;

    public CoverLoader(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
