package coroutine;

import kotlinx.coroutines.JobSupportKt;

/** kotlinx JobSupport's completion states: the waiting-for-children marker and unboxState. */
public final class BooleanChecks {
    public static final Object PENDING_STATE = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private BooleanChecks() {
    }

    public static Object unboxState(Object state) { return JobSupportKt.unboxState(state); }
}
