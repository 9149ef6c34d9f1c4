package app.reader;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Runs ChapterRepository.clearIndex for the captured index. The variant only picks which copy
 * create builds; both branches run the same body.
 */
public final class ClearIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        switch (this.variant) {
            case 0:
                // Variant 0 is kept; any other value becomes 1.
                return new ClearIndexLambda(this.repository, this.index, continuation, 0);
            default:
                return new ClearIndexLambda(this.repository, this.index, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearIndexLambda clearIndexLambda = (ClearIndexLambda) create(obj, (Continuation) obj2);
        // The body never suspends, so it finishes here and UNIT is always returned.
        clearIndexLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the index is touched.
        ResultKt.throwOnFailure(obj);
        this.repository.clearIndex(this.index);
        return Unit.INSTANCE;
    }
}
