package tasks;

import kotlin.jvm.functions.Function2;

/** A task's callback without a value (app.delay.BlockCallback) under the name these callers import. */
public class BlockCallback extends app.delay.BlockCallback {
    public BlockCallback(Function2 block) {
        super(block);
    }
}
