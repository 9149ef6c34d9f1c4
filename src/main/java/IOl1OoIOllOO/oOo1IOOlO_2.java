package IOl1OoIOllOO;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda, the base of a suspend lambda's state. */
public abstract class oOo1IOOlO_2 extends SuspendLambda {
    public oOo1IOOlO_2(int arity, Continuation completion) { super(arity, completion); }
}
