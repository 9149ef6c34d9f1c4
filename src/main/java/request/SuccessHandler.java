package request;

import app.delay.Callback;

import kotlin.jvm.functions.Function3;

/** A job's success callback, run in the job's callback context. */
public class SuccessHandler extends Callback {
    public SuccessHandler(Function3 block) {
        super(null, block);
    }
}
