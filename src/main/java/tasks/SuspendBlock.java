package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import resume.Resumable;

/**
 * Kotlin's SuspendLambda under the name these lines import, itself a Resumable; its create takes
 * and gives the Resumable these lines name (a plain continuation is wrapped as one).
 */
public abstract class SuspendBlock extends app.suspend.SuspendBlock implements Resumable {
    public SuspendBlock(int arity, Continuation completion) { super(arity, completion); }

    public Resumable create(Object value, Resumable completion) {
        return (Resumable) super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        if (completion == null || completion instanceof Resumable) {
            return create(value, (Resumable) completion);
        }
        return create(value, new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
