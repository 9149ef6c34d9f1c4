package app.book.source;

import kotlin.jvm.internal.Ref;
import sb.tr.ii.AnalyzeUrl;

import app.analyze.VariableStore;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.exception.NoStackTraceException;

/**
 * Continuation state for {@code ReplaceRuleFragmentHost.getChapterList}.
 */
public final class ChapterListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object data;
   public int label;
   /**
    * The owner is fixed. The other fields hold locals getChapterList saves across suspension
    * points.
    */
   public final ReplaceRuleFragmentHost owner;
   public AnalyzeUrl url;
   public VariableStore executor;
   public  Ref.ObjectRef chapterRule;
   public BookSource bookSource;
   public Ref.ObjectRef nextRule;

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      // The sign bit marks a resumption. getChapterList is re-entered with null arguments and
      // resumes from this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getChapterList(null, null, null, this);
   }

   public ChapterListContinuation(ReplaceRuleFragmentHost owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
