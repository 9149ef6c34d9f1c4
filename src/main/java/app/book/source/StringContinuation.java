/*
 * Continuation for ReplaceRuleFragmentHost.evaluateString that keeps two strings across a
 * suspension and calls evaluateString again with itself when resumed.
 */
package app.book.source;

public final class StringContinuation extends continuation.ContinuationBase {
   public Object value;
   public int state;
   public final ReplaceRuleFragmentHost executor;
   public String first;
   public String second;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      result = this.executor.evaluateString(null, null, null, this);
      // A finished value is wrapped in a ResultBox; the suspension marker is returned bare.
      return result == intrinsics.SuspendMarker.COROUTINE_SUSPENDED ? result : new results.ResultBox(result);
   }

   public StringContinuation(ReplaceRuleFragmentHost executor, continuation.ContinuationBase completion) {
      super(completion);
      this.executor = executor;
   }
}
