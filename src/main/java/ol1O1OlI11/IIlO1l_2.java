package ol1O1OlI11;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation. */
public interface IIlO1l_2<T> extends Continuation<T> {
}
