package app.webpage;

import app.dispatch.MiscUtils;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.Tracer;
import app.coroutines.Tracers;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Error handler called with three arguments. invoke builds a fresh instance holding the throwable
 * and runs it at once rather than suspending.
 */
public final class TimeoutBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int switchCase;
    public Throwable exception;
    public final PageLoader owner;

    public TimeoutBlock(PageLoader pageLoader, Continuation continuation, int i) {
        super(3, continuation);
        this.switchCase = i;
        this.owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchCase) {
            case 0: {
                // exception must be set before this runs, and only invoke sets it; a null one
                // fails at getLocalizedMessage.
                Throwable th = this.exception;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MiscUtils.showTextMessage(this.owner.getAppContext(), "error\n", th.getLocalizedMessage());
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = this.exception;
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Tracer tracer = Tracers.DEFAULT;
                Tracer.withLevel(15).trace("imagePath");
                // Shows an image-save failure message followed by the error text.
                MiscUtils.showTextMessage(this.owner.getAppContext(), "保存图片失败:", th.getLocalizedMessage());
                return Unit.INSTANCE;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchCase) {
            case 0: {
                Throwable th = (Throwable) obj2;
                TimeoutBlock timeoutBlock = new TimeoutBlock(this.owner, (Continuation) obj3, 0);
                timeoutBlock.exception = th;
                Unit unitValue = Unit.INSTANCE;
                timeoutBlock.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                Throwable th = (Throwable) obj2;
                TimeoutBlock timeoutBlock = new TimeoutBlock(this.owner, (Continuation) obj3, 1);
                timeoutBlock.exception = th;
                Unit unitValue = Unit.INSTANCE;
                timeoutBlock.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }
}
