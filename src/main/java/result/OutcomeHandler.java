package result;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation; resume is its resumeWith with a success value. */
public interface OutcomeHandler extends Continuation<Object> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
