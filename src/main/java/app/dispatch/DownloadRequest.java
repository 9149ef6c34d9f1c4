package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** A job's success action built as ActionCoroutine is: the same target, completion and state select the same action. */
public final class DownloadRequest implements Function3<Object, Object, Object, Object> {
    public final ActionCoroutine action;

    public DownloadRequest(Object target, Continuation completion, int state) {
        this.action = new ActionCoroutine(target, completion, state);
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        return action.invoke(scope, value, completion);
    }
}
