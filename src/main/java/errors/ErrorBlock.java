/*
 * Runs a task's error with its scope and continuation. Only kind 19 acts, and every kind returns
 * Unit.
 */
package errors;

import kotlin.jvm.functions.Function3;

import app.coroutines.Splitter;
import app.reader.PlaybackController;
import core.ApplicationHolder;

/** A task's error handler. Kind 19 (an audio chapter's content): loading ends and the error is shown. */
public final class ErrorBlock implements Function3<Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public ErrorBlock(Object owner, Object continuation, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object error, Object continuation) {
        switch (kind) {
            case 19:
                PlaybackController.showLoading(false);
                // error must be a Throwable here, or the cast throws.
                Splitter.showToast(ApplicationHolder.getContext(), ((Throwable) error).getLocalizedMessage());
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
