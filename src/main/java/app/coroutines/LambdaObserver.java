package app.coroutines;

import app.reader2.IIIO_2;

/** An observer that hands each value to its block. */
public final class LambdaObserver implements IIIO_2 {
    public final oI1OlOoOIO1.o1Io1IO_2 block;
    public final int kind;

    public LambdaObserver(oI1OlOoOIO1.o1Io1IO_2 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void IIllIol(Object value) {
        block.IIllIol(value);
    }
}
