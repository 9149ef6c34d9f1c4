package app.fetch;

import kotlin.jvm.internal.Ref;

// Continuation
public final class CoverLoadContinuation extends IOl1OoIOllOO.IIlO1l_2 {
    public Ref.ObjectRef loader;
    public int resumeFlags;
    public Object result;
    public final Dispatchers owner;

    public CoverLoadContinuation(Dispatchers obj, IOl1OoIOllOO.IIlO1l_2 completion) {
        super(completion);
        this.owner = obj;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object loadCover = this.owner.loadCover(this);
        // The suspension marker passes through unchanged; a completed value is wrapped before it
        // is returned.
        return loadCover == lll1.lIolI11Ooo1_2.COROUTINE_SUSPENDED ? loadCover : new ooIlo1OOolI.l111I1OOlI_2(loadCover);
    }
}
