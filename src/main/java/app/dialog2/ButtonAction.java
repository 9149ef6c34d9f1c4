package app.dialog2;

import kotlin.coroutines.Continuation;

/**
 * The buttons of a text alert (CancelDialogAction). Kind 3, the OK button, resumes the owner's
 * waiting caller with the text; kinds 1 (the negative button) and 2 (a cancel) resume the given
 * continuation with null.
 */
public final class ButtonAction implements Dispatcher.Action {
    public final SizedBuffer owner;
    public final Object value;
    public final int kind;

    public ButtonAction(SizedBuffer owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        if (kind == 3) {
            owner.continuation.resumeWith(value);
        } else {
            ((Continuation) value).resumeWith(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
