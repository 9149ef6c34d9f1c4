package app.analyze;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/** Initializers of lazy values, selected by kind: 9 makes the variable map. */
public final class LazyValueInitializer implements Function0 {
    public final int kind;

    public LazyValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
