package app.callback;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under the name the page's error handlers (webpage.TimeoutBlock) take. */
public interface ResultCallback extends Continuation<Object> {
}
