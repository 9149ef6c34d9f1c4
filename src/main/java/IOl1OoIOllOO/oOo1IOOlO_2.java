package IOl1OoIOllOO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda; create takes and gives the continuation under the name ol1O1OlI11.IIlO1l_2. */
public abstract class oOo1IOOlO_2 extends SuspendLambda implements ol1O1OlI11.IIlO1l_2<Object> {
    public oOo1IOOlO_2(int arity, Continuation completion) {
        super(arity, completion);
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
