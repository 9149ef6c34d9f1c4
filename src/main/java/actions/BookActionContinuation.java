package actions;

import app.web.SourceContinuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

/** A launched step on a page script's answer; kind 3 hands the answer to the load waiting for it (target). */
public final class BookActionContinuation implements Function2<Object, Continuation<? super Object>, Object> {
    public final String value;
    public final SourceContinuation session;
    public final Object target;
    public final int kind;

    public BookActionContinuation(String value, SourceContinuation session, Object target, Continuation completion, int kind) {
        this.value = value;
        this.session = session;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return ((CompletableDeferred) this.target).complete(this.value);
    }
}
