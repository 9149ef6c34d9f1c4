package OI1oIoIIooI1;

import kotlin.coroutines.Continuation;

/** kotlinx's CancellableContinuation, resumed through resumeWith. */
public interface oIlo1O1olo_2<T> extends Continuation<T> {
}
