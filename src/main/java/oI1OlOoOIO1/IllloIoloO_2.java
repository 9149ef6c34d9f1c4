package oI1OlOoOIO1;

import kotlin.jvm.functions.Function3;

/** Kotlin's Function3; l1lIlIl is its invoke. */
public interface IllloIoloO_2 extends Function3<Object, Object, Object, Object> {
    Object l1lIlIl(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return l1lIlIl(first, second, third);
    }
}
