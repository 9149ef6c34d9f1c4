/*
 * Counts the entries of a SourceGroup through a three-argument suspend lambda that has two modes,
 * chosen by variant. Mode 0 passes the size of cache.items to cache.countData. Any other mode
 * starts a task through ApplicationOwner.execute with a SourceGroupBlock, then sets that task's
 * callback to a BlockCallback holding a new mode-0 instance.
 */
package app.book.view;

import app.delay.CoroutineTask;
import callback.BlockCallback;
import coroutine.ApplicationOwner;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function3;

public final class PageCountCoroutine extends SuspendLambda implements Function3 {
    // 0: 写入列表大小；其他值: 启动 SourceGroupBlock，结束时再执行 0
    public final int variant;

    public final SourceGroup cache;

    public PageCountCoroutine(SourceGroup cache, Continuation continuation, int variant) {
        // Arity 3 matches Function3, whose invoke takes three arguments.
        super(3, continuation);
        this.variant = variant;
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resume value is a failed Result, its exception is rethrown here, so
                // nothing gets counted.
                ResultKt.throwOnFailure(obj);
                // 写入列表的大小
                cache.countData.lIoIol1oOI(new Integer(cache.items.size()));
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineTask task = ApplicationOwner.execute(cache, null, null,
                        new SourceGroupBlock(cache, null, 0), 31);
                // Reuses the same cache, so the count reads the list that this SourceGroup holds.
                PageCountCoroutine countBlock = new PageCountCoroutine(cache, null, 0);
                task.callback = new BlockCallback(null, countBlock);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument is used, as the continuation. The other two are ignored.
        switch (variant) {
            case 0: {
                PageCountCoroutine pageCountCoroutine = new PageCountCoroutine(cache, (Continuation) obj3, 0);
                // Runs the body at once with Unit as a success value, so throwOnFailure passes.
                pageCountCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                PageCountCoroutine pageCountCoroutine = new PageCountCoroutine(cache, (Continuation) obj3, 1);
                pageCountCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
