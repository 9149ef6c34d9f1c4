package app.callback;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/** A job's success callback (app.delay.Callback) built from a context and a block. */
public final class DownloadTask extends app.delay.Callback {
    public DownloadTask(CoroutineContext context, Function3 block) {
        super(context, block);
    }
}
