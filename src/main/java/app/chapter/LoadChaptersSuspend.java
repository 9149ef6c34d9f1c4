/*
 * Moves a load onto the IO dispatcher inside a coroutine. invoke makes a fresh copy and starts it,
 * then withContext runs load on IO. The result comes back either at once or through a later resume
 * with label 1.
 */
package app.chapter;

import app.reader2.ReaderSession;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The load a screen's scope ([session]) launches: [load] runs on the IO dispatcher; its result is returned. */
public final class LoadChaptersSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderSession session;
    public final Function2 load;
    /**
     * 0 before the switch to IO and 1 while waiting on it.
     */
    private int label;

    public LoadChaptersSuspend(ReaderSession session, Function2 load, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.load = load;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadChaptersSuspend(session, load, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadChaptersSuspend) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object loaded = BuildersKt.withContext(Dispatchers.getIO(), load, this);
                // This is either the load's result, when withContext finished without suspending,
                // or COROUTINE_SUSPENDED, after which this object is resumed with the loaded
                // value.
                return loaded;
            case 1:
                ResultKt.throwOnFailure(result);
                // The resumed value is the load's result, returned as this lambda's own.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
