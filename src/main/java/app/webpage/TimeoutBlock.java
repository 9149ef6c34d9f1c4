/*
 * Error handler with two variants chosen by switchCase. invoke takes a throwable and a callback,
 * builds a new block of the same variant that holds that throwable, and runs its body at once.
 * Variant 0 shows an error message with the throwable's localized text on the owner's app context.
 * Any other value first emits a trace at level 15 and then shows a save-failure message with that
 * text.
 */
package app.webpage;

import app.dispatch.MiscUtils;
import Dispatcher.SuspendErrorType;
import Kotlin2.UnitValue;
import app.callback.ResultCallback;
import app.continuation.SuspendBlock;
import app.coroutines.Tracer;
import app.coroutines.Tracers;
import app.support.AppSupport;
import app.suspension.CoroutineState;

public final class TimeoutBlock extends SuspendBlock implements SuspendErrorType {
    public final int switchCase;
    /**
     * invoke sets this field on the new block before calling invokeSuspend. It must be non-null by
     * then, since invokeSuspend calls getLocalizedMessage on it.
     */
    public Throwable exception;
    public final PageLoader owner;

    public TimeoutBlock(PageLoader pageLoader, ResultCallback continuation, int i) {
        super(3, continuation);
        this.switchCase = i;
        this.owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchCase) {
            case 0: {
                Throwable th = this.exception;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                // On the invoke path, obj is always UnitValue.INSTANCE.
                AppSupport.throwOnFailure(obj);
                MiscUtils.showTextMessage(this.owner.getAppContext(), "error\n", th.getLocalizedMessage());
                return UnitValue.INSTANCE;
            }
            default: {
                Throwable th = this.exception;
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                AppSupport.throwOnFailure(obj);
                Tracer tracer = Tracers.DEFAULT;
                Tracer.withLevel(15).trace("imagePath");
                MiscUtils.showTextMessage(this.owner.getAppContext(), "保存图片失败:", th.getLocalizedMessage());
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override // Dispatcher.SuspendErrorType
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchCase) {
            case 0: {
                // obj2 is the throwable and obj3 the callback; obj is not read. A new block
                // receives the throwable, so this instance's own exception field is never changed.
                Throwable th = (Throwable) obj2;
                TimeoutBlock timeoutBlock = new TimeoutBlock(this.owner, (ResultCallback) obj3, 0);
                timeoutBlock.exception = th;
                UnitValue unitValue = UnitValue.INSTANCE;
                // The result of invokeSuspend is dropped; invoke always returns
                // UnitValue.INSTANCE.
                timeoutBlock.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                Throwable th = (Throwable) obj2;
                TimeoutBlock timeoutBlock = new TimeoutBlock(this.owner, (ResultCallback) obj3, 1);
                timeoutBlock.exception = th;
                UnitValue unitValue = UnitValue.INSTANCE;
                timeoutBlock.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }
}
