/*
 * A suspend block that shows msg as a toast on the application context, long when longToast is set
 * and short otherwise. create copies host, longToast and msg into a fresh instance bound to the
 * given continuation, and invoke runs that copy straight away, finishing without suspending.
 */
package app.message;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.ui.MessageHost;
import core.ApplicationHolder;
import suspension.SuspendLambda;

/** Shows msg as a toast, a long one when longToast is set; host is the screen it is shown for. */
public final class MessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageHost host;
    public final boolean longToast;
    public final String msg;

    public MessageTask(MessageHost host, boolean longToast, String msg, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.longToast = longToast;
        this.msg = msg;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new MessageTask(host, longToast, msg, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The copy made by create does the work, so this instance's own state is left as it was
        // and it can be invoked again.
        return ((MessageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Toast.makeText(ApplicationHolder.getContext(), msg, longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
