package app.book;

import app.coroutines.Logger;
import functions.DispatchTask;

import config.DF;

import lang.UnitValue;

import okhttp3.Handshake;

/**
 * Runs the wrapped task according to {@code step} and returns Unit.
 * Steps 1 to 5 skip a null task.
 */
public final class PermissionStep implements DispatchTask {
    public final int step;
    public final DispatchTask next;

    public PermissionStep(int step, DispatchTask dispatcher) {
        this.step = step;
        this.next = dispatcher;
    }

    @Override
    public final Object execute() {
        UnitValue UNIT = UnitValue.INSTANCE;
        DispatchTask cb = this.next;
        // Only step 0 calls the task without a null check, so it needs a non-null task.
        switch (step) {
            case 0:
                // Only SecurityException is caught and logged, so step 0 still returns Unit. Other
                // exceptions propagate.
                try {
                    cb.execute();
                } catch (SecurityException e) {
                    Logger.log2("KB", "Grant read phone state permission fail.");
                }
                return UNIT;
            case 1:
                if (cb != null) cb.execute();
                return UNIT;
            case 2:
                if (cb != null) cb.execute();
                return UNIT;
            case 3:
                if (cb != null) cb.execute();
                return UNIT;
            case 4:
                if (cb != null) cb.execute();
                return UNIT;
            case 5: {
                // Reading the field makes sure DF is initialized.
                int state = DF.state;
                if (cb != null) cb.execute();
                return UNIT;
            }
            default:
                // Steps outside 0 to 5 return whatever the task returns, not necessarily Unit.
                return cb.execute();
        }
    }
}
