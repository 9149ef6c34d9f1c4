package app.coroutines;

import androidx.lifecycle.Observer;

/** An observer that hands each value to its block. */
public final class LambdaObserver implements Observer<Object> {
    public final oI1OlOoOIO1.o1Io1IO_2 block;
    public final int kind;

    public LambdaObserver(oI1OlOoOIO1.o1Io1IO_2 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        block.IIllIol(value);
    }
}
