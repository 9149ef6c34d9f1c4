package app.file;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * A job's cancel callback; kind 1 is FileViewModel.loadFiles's. The load is cancelled only with the
 * view model's scope, when nothing shows its listing any more, so the callback leaves it as it is.
 */
public final class FileLoadTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final FileViewModel owner;
    public final int kind;

    public FileLoadTask(FileViewModel owner, Continuation completion, int kind) {
        super(3, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value, Object completion) {
        return new FileLoadTask(owner, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
