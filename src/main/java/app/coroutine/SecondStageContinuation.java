/*
 * Continuation that stores the value a suspended call resumes with, flags labelBits, then
 * re-enters the host's second-stage method. The host is fixed at construction, and the parent
 * continuation goes to the superclass.
 */
package app.coroutine;

public final class SecondStageContinuation extends continuation.ContinuationBase
{
    public int labelBits;

    public ResumeHost owner;

    public Object result;

    public final ResumeHost host;

    public SecondStageContinuation(ResumeHost resumeHost, continuation.ContinuationBase continuationBase)
    {
        super(continuationBase);
        this.host = resumeHost;
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        this.result = o;
        // Sign bit marks this call as a resumption of the suspended function
        this.labelBits |= 0x80000000;
        // The host receives this object last, with the stored result and flagged labelBits.
        return this.host.resumeSecondStage(null, null, null, this);
    }
}
