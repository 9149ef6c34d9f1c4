/*
 * Holds the state behind book lookup throttling: the time of the last accepted request in
 * milliseconds and the lookup job currently running. Each accepted request replaces the job.
 * lastRequestTime starts at 0, so the first click always passes the one-second check.
 */
package app.explore2;

import android.app.Application;

import app.delay.Job;
import coroutine.ApplicationOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreViewModel extends ApplicationOwner {
    public long lastRequestTime;
    public Job loadJob;

    public ExploreViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
