/*
 * A callback invoked with a Throwable cause that acts according to its label. Label 0 schedules a
 * ViewModelInitializer for a ChapterRepository, label 1 cancels an OkHttp Call, and any other
 * label resumes a continuation with Unit.
 */
package app.web;

import app.coroutines.Scheduler;
import app.dispatch.ViewModelInitializer;
import app.continuation.Continuation;
import okhttp3.Call;

public final class CancellationHandler implements Dispatcher.Action {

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
                Kotlin2.UnitValue unitValue = Kotlin2.UnitValue.INSTANCE;
                continuation.resumeWith(unitValue);
                break;
        }
        return Kotlin2.UnitValue.INSTANCE;
    }
}
