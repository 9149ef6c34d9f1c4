/*
 * Stores the locals of a suspended ReplaceRuleFragmentHost.fetchChapter call (URL, variable store,
 * rule holders, book source) so they survive between resumes. Each resume saves the outcome and
 * calls fetchChapter again with this object.
 */
package app.book.source;

import holders.CloseableHolder;
import sb.tr.ii.AnalyzeUrl;

import app.analyze.VariableStore;
import uv.pn.tn.data.entities.BookSource;

/**
 * Continuation state for {@code ReplaceRuleFragmentHost.fetchChapter}.
 */
public final class ChapterContinuation extends continuation.ContinuationBase {
   public Object value;
   public int state;
   public final ReplaceRuleFragmentHost executor;
   public dispatcher.Action info;
   public AnalyzeUrl url;
   public VariableStore chapterRule;
   public CloseableHolder rule;
   public CloseableHolder nextRule;
   public BookSource bookSource;
   public dispatcher.ContinuationFunction result;

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      // Only the top bit of state is set and the lower bits stay as they were, so 1 becomes
      // Integer.MIN_VALUE + 1.
      this.state |= Integer.MIN_VALUE;
      return this.executor.fetchChapter(null, null, null, null, null, this);
   }

   public ChapterContinuation(ReplaceRuleFragmentHost executor, continuation.ContinuationBase completion) {
      super(completion);
      this.executor = executor;
   }
}
