package app.coroutines;

import app.reader2.IIIO_2;
import kotlin.jvm.functions.Function1;

/** An observer that hands each value to its block. */
public final class LambdaObserver implements IIIO_2 {
    public final Function1 block;
    public final int kind;

    public LambdaObserver(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void IIllIol(Object value) {
        block.invoke(value);
    }
}
