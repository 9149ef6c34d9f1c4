/*
 * Resume state for ContentCollector.emit that holds one pending object. Resuming stores the value,
 * sets the top bit of label and calls emit again with this continuation.
 */
package app.book.source;

public final class ContinuationImpl extends continuation.ContinuationBase {
   public Object value;
   public int label;
   public Object pending;
   public final ContentCollector owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }

   public ContinuationImpl(ContentCollector owner, coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
