package oI1OlOoOIO1;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1; IIllIol is its invoke. */
public interface o1Io1IO_2 extends Function1 {
    Object IIllIol(Object value);

    @Override
    default Object invoke(Object value) {
        return IIllIol(value);
    }
}
