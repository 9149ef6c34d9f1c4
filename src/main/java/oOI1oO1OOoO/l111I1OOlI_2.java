package oOI1oO1OOoO;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/** Kotlin's FunctionAdapter; lIolI11Ooo1 is its getFunctionDelegate. */
public interface l111I1OOlI_2 extends FunctionAdapter {
    Function lIolI11Ooo1();

    @Override
    default Function getFunctionDelegate() { return lIolI11Ooo1(); }
}
