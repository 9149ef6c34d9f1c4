/*
 * Stores the URL, rule holders, book, flag and book source of a suspended
 * ReplaceRuleFragmentHost.analyzeUrl call. Each resume keeps the response and calls analyzeUrl
 * again with this continuation as the first argument.
 */
package app.book.source;

import holders.CloseableHolder;
import sb.tr.ii.AnalyzeUrl;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

/**
 * Continuation state for {@code ReplaceRuleFragmentHost.analyzeUrl}.
 */
public final class UrlContinuation extends continuation.ContinuationBase {
   public Object response;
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
      this.response = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike ResultContinuation, this returns the outcome of analyzeUrl without a ResultBox.
      return this.executor.analyzeUrl(this, null, null, false);
   }

   public UrlContinuation(ReplaceRuleFragmentHost executor, continuation.ContinuationBase completion) {
      super(completion);
      this.executor = executor;
   }
}
