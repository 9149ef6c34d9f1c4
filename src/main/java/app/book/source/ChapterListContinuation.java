/*
 * Carries the saved state of ReplaceRuleFragmentHost.getChapterList across a suspension: the URL,
 * variable store, rule holders and book source stay in fields between resumes.
 */
package app.book.source;

import holders.CloseableHolder;
import sb.tr.ii.AnalyzeUrl;

import app.analyze.VariableStore;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.exception.NoStackTraceException;

/**
 * Continuation state for {@code ReplaceRuleFragmentHost.getChapterList}.
 */
public final class ChapterListContinuation extends continuation.ContinuationBase {
   public Object data;
   public int label;
   public final ReplaceRuleFragmentHost owner;
   public AnalyzeUrl url;
   public VariableStore executor;
   public  CloseableHolder chapterRule;
   public BookSource bookSource;
   public CloseableHolder nextRule;

   @Override
   public final Object invokeSuspend(Object result) throws NoStackTraceException {
      this.data = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null for the three leading arguments and this object last. A NoStackTraceException
      // from getChapterList passes out of invokeSuspend unchanged.
      return this.owner.getChapterList(null, null, null, this);
   }

   public ChapterListContinuation(ReplaceRuleFragmentHost owner, continuation.ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }
}
