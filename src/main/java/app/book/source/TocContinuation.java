/*
 * Counterpart of ChapterRepository for TocCollector.emit. It keeps a count, text, index, offset
 * and collector across a suspension and calls emit again with itself once resumed.
 */
package app.book.source;

public final class TocContinuation extends continuation.ContinuationBase {
   public Object value;
   public int flags;
   public final TocCollector owner;
   public int savedCount;
   public String savedText;
   public int savedIndex;
   public app.flow.callback.PendingValue collector;
   public int savedOffset;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }

   public TocContinuation(TocCollector owner, coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
