package threads;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's IO dispatcher under the name these lines read. */
public final class IoDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();
}
