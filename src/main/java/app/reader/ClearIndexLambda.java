/*
 * Clears one chapter index in the repository as a two-argument coroutine lambda. invoke first
 * calls create, which copies the repository and index into a new instance bound to the given
 * continuation. It then runs that instance's invokeSuspend at once with a unit result. The two
 * variants differ only in the copy that create makes; invokeSuspend does the same work for both.
 */
package app.reader;

import Kotlin2.UnitValue;
import app.support.AppSupport;
import continuation.Continuation;
import functions.Lambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.SuspendLambda;

public final class ClearIndexLambda extends SuspendLambda implements Lambda2 {
    public final int variant;
    public final ChapterRepository repository;
    public final Integer index;

    public ClearIndexLambda(ChapterRepository chapterRepository, Integer num, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.repository = chapterRepository;
        this.index = num;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 is copied as 0 and any other value as 1.
        switch (this.variant) {
            case 0:
                return new ClearIndexLambda(this.repository, this.index, continuation, 0);
            default:
                return new ClearIndexLambda(this.repository, this.index, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument goes to create, which does not use it.
        ClearIndexLambda clearIndexLambda = (ClearIndexLambda) create(obj, (Continuation) obj2);
        clearIndexLambda.invokeSuspend(UnitValue.UNIT);
        return UnitValue.UNIT;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj wraps a failure, before clearIndex can run.
        AppSupport.throwOnFailure(obj);
        this.repository.clearIndex(this.index);
        return UnitValue.UNIT;
    }
}
