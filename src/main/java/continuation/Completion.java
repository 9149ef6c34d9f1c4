package continuation;

import kotlin.coroutines.CoroutineContext;

/** A completion handed to a suspend block's create under the continuation names the lines use; resumes the one it holds. */
public final class Completion implements Coroutines.Continuation {
    public final kotlin.coroutines.Continuation<Object> target;

    private Completion(kotlin.coroutines.Continuation<Object> target) {
        this.target = target;
    }

    public static Coroutines.Continuation of(kotlin.coroutines.Continuation completion) {
        return completion instanceof Coroutines.Continuation ? (Coroutines.Continuation) completion : new Completion(completion);
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
