/*
 * Suspending three-argument callback that receives a chapter title, stores it in a
 * ChapterState.Holder and passes it on to action. invoke builds a fresh copy carrying the title
 * and runs its body at once without suspending; the first argument is ignored.
 */
package app.book.task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import functions.Function3;

public final class SetChapterTitleLambda extends SuspendLambda implements Function3 {
    public String title;
    public final ChapterState.Holder holder;
    public final Function1 action;

    public SetChapterTitleLambda(ChapterState.Holder holder, Function1 action, Continuation continuation) {
        super(3, continuation);
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // title is set on the fresh copy by invoke before this body runs.
        String str = this.title;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj is a failure result; invoke passes Unit, so the body goes on.
        ResultKt.throwOnFailure(obj);
        // The holder keeps null as given, while action receives an empty string instead; for
        // example, a null title leaves holder.title null and calls action with "".
        this.holder.title = str;
        Function1 action = this.action;
        if (str == null) {
            str = "";
        }
        action.invoke(str);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        String str = (String) value;
        Continuation continuation = (Continuation) completion;
        SetChapterTitleLambda setChapterTitleLambda = new SetChapterTitleLambda(this.holder, this.action, continuation);
        setChapterTitleLambda.title = str;
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and Unit is returned directly, so callers never receive the
        // suspended marker.
        setChapterTitleLambda.invokeSuspend(unit);
        return unit;
    }
}
