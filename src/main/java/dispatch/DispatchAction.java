package dispatch;

import kotlin.LazyThreadSafetyMode;

import actions.TimeoutBlock;

/** Kotlin's lazy in NONE mode, without locking; type 1 is the one CommonUtils.createAction builds. */
public class DispatchAction extends TimeoutBlock {
    public DispatchAction(int type) {
    }

    @Override
    protected LazyThreadSafetyMode mode() {
        return LazyThreadSafetyMode.NONE;
    }
}
