package oI1OlOoOIO1;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2; l111I1OOlI is its invoke. */
public interface lloI1oIO_2 extends Function2<Object, Object, Object> {
    Object l111I1OOlI(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return l111I1OOlI(first, second);
    }
}
