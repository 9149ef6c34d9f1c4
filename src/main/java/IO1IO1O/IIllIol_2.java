package IO1IO1O;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/** A task callback (app.delay.Callback): the block, run in context when that is not null. */
public class IIllIol_2<T> extends app.delay.Callback<T> {
    public IIllIol_2(CoroutineContext context, Function3 block) {
        super(context, block);
    }
}
