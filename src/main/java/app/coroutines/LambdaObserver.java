package app.coroutines;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/** An observer that hands each value to its block. */
public final class LambdaObserver implements Observer<Object> {
    public final Function1 block;
    public final int kind;

    public LambdaObserver(Function1 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        block.invoke(value);
    }
}
