package app.callback;

import kotlin.jvm.functions.Function1;

/** Kind 3: hands the value it gets on to the wrapped callback. */
public final class CallbackWrapper implements Function1<Object, Object> {
    public final Function1 callback;
    public final int kind;

    public CallbackWrapper(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return callback.invoke(value);
    }
}
