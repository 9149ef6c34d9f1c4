/*
 * Coroutine continuation for AnalyzeUrl.getInputStreamAwait: invokeSuspend stores the value
 * delivered on resumption, sets the sign bit of label, and calls the suspending method again with
 * this same object.
 */
package app.analyze;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sb.tr.ii.AnalyzeUrl;

public final class InputStreamContinuation extends ContinuationImpl {
   public final AnalyzeUrl url;
   public Object result;
   public int label;

   public InputStreamContinuation(AnalyzeUrl url, Continuation completion) {
      super(completion);
      this.url = url;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this object back lets the method read result and label to continue from where it
      // suspended.
      return this.url.getInputStreamAwait((Continuation)this);
   }
}
