package oI1OlOoOIO1;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0; IIlO1l is its invoke. */
public interface lIolI11Ooo1_2 extends Function0 {
    Object IIlO1l();

    @Override
    default Object invoke() {
        return IIlO1l();
    }

    /** The same call under the name the throttled value's refresh uses. */
    default Object fetch() {
        return IIlO1l();
    }
}
