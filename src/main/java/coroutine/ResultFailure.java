package coroutine;

import kotlinx.coroutines.CompletedExceptionally;

/** kotlinx's CompletedExceptionally: a coroutine state that failed with cause. */
public class ResultFailure extends CompletedExceptionally {
    public ResultFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
