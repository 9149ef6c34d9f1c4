package app.book.source;

import kotlin.jvm.internal.Ref;
import sb.tr.ii.AnalyzeUrl;

import app.analyze.VariableStore;
import uv.pn.tn.data.entities.BookSource;

/**
 * Continuation state for {@code ReplaceRuleFragmentHost.fetchChapter}.
 */
public final class ChapterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object value;
   public int state;
   /**
    * Only the executor is fixed. The other fields keep what fetchChapter needs after it resumes.
    */
   public final ReplaceRuleFragmentHost executor;
   public kotlin.jvm.functions.Function1 info;
   public AnalyzeUrl url;
   public VariableStore chapterRule;
   public Ref.ObjectRef rule;
   public Ref.ObjectRef nextRule;
   public BookSource bookSource;
   public kotlin.jvm.functions.Function2 result;

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.value = outcome;
      // The sign bit marks a resumption. fetchChapter is re-entered with null arguments and
      // resumes from the saved fields.
      this.state |= Integer.MIN_VALUE;
      return this.executor.fetchChapter(null, null, null, null, null, this);
   }

   public ChapterContinuation(ReplaceRuleFragmentHost executor, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.executor = executor;
   }
}
