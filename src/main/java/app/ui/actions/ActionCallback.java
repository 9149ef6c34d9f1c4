package app.ui.actions;

import kotlin.jvm.functions.Function0;

/** Kind 21: the discovery page itself, as view-model owner; kind 22: what the wrapped producer gives. */
public final class ActionCallback implements Function0 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 21 ? target : ((Function0) target).invoke();
    }
}
