package actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import task.LoadTask;

/**
 * Kotlin's lazy in PUBLICATION mode, as CommonUtils.createAction builds it: task is its
 * initializer and kind the value slot, both set after construction. Kotlin's own lazy is made
 * from task on first use and does the work.
 */
public class TimeoutBlock implements ActionFactory {
    public LoadTask task;
    public Object kind;
    private Lazy lazy;

    protected LazyThreadSafetyMode mode() {
        return LazyThreadSafetyMode.PUBLICATION;
    }

    private synchronized Lazy lazy() {
        if (lazy == null) {
            lazy = LazyKt.lazy(mode(), task);
        }
        return lazy;
    }

    @Override
    public Object getValue() {
        return lazy().getValue();
    }

    @Override
    public synchronized boolean isInitialized() {
        return lazy != null && lazy.isInitialized();
    }
}
