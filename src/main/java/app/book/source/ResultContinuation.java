/*
 * Resume state for ReplaceRuleFragmentHost.analyzeUrlResult. The URL, rule holders, book, flag and
 * book source persist between suspensions, and a finished outcome is wrapped in a ResultBox.
 */
package app.book.source;

import holders.CloseableHolder;
import sb.tr.ii.AnalyzeUrl;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

public final class ResultContinuation extends continuation.ContinuationBase {
   public Object value;
   public int state;
   public int label;
   public final ReplaceRuleFragmentHost executor;
   public AnalyzeUrl url;
   public CloseableHolder rule;
   public Book book;
   public boolean flag;
   public BookSource bookSource;
   public CloseableHolder nextRule;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Only state gets the sign bit; the separate label field is left untouched.
      this.state |= Integer.MIN_VALUE;
      result = this.executor.analyzeUrlResult(this, null, null, false);
      // The suspension marker must stay unwrapped so the caller can recognise it.
      return result == intrinsics.SuspendMarker.COROUTINE_SUSPENDED ? result : new results.ResultBox(result);
   }

   public ResultContinuation(ReplaceRuleFragmentHost executor, continuation.ContinuationBase completion) {
      super(completion);
      this.executor = executor;
   }
}
