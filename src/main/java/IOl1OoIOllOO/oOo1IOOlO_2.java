package IOl1OoIOllOO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's SuspendLambda: a continuation with an arity whose create makes a fresh copy for a run.
 * Kotlin's own create forwards to the one these lines declare.
 */
public abstract class oOo1IOOlO_2 extends IIlO1l_2 implements ol1O1OlI11.IIlO1l_2<Object> {
    public final int arity;

    public oOo1IOOlO_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract ol1O1OlI11.IIlO1l_2 create(Object value, ol1O1OlI11.IIlO1l_2 completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        if (completion == null || completion instanceof ol1O1OlI11.IIlO1l_2) {
            return create(value, (ol1O1OlI11.IIlO1l_2) completion);
        }
        return create(value, new ol1O1OlI11.IIlO1l_2<Object>() {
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
