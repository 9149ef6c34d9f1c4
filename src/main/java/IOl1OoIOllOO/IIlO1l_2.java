package IOl1OoIOllOO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl, the base of a suspend method's state. */
public abstract class IIlO1l_2 extends ContinuationImpl {
    public IIlO1l_2(Continuation completion) { super(completion); }
}
