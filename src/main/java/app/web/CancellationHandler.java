/*
 * A callback invoked with a Throwable cause that acts according to its label. Label 0 schedules a
 * ViewModelInitializer for a ChapterRepository, label 1 cancels an OkHttp Call, and any other
 * label resumes a continuation with Unit.
 */
package app.web;

import app.coroutines.Scheduler;
import app.dispatch.ViewModelInitializer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;

public final class CancellationHandler implements Function1 {

    public final int label;

    public final Object target;

    public CancellationHandler(Object target, int label) {
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        Throwable cause = (Throwable) param;
        switch (this.label) {
            case 0:
                Scheduler.schedule(new ViewModelInitializer((ChapterRepository) target, 4));
                break;
            case 1:
                // Cancels the HTTP call when the waiting coroutine is cancelled.
                ((Call) this.target).cancel();
                break;
            // Every label other than 0 or 1 treats target as a Continuation and resumes it
            // normally rather than with a failure.
            default:
                Continuation continuation = (Continuation) target;
                Unit unitValue = Unit.INSTANCE;
                continuation.resumeWith(unitValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
