package util;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context handed to the scope built over it. */
public final class ValueSource {
    public final CoroutineContext context;

    public ValueSource(CoroutineContext context) {
        this.context = context;
    }
}
