/*
 * Flow source that, when collected, collects its FlowBridge into a fresh TocCollector. That
 * collector is built from the downstream collector, book source, book, TocRule and cache holder.
 */
package app.book.source;

import app.adapters.FlowBridge;
import holders.CloseableHolder;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.TocRule;

public final class TocRuleExecutor implements app.flow.callback.SuspendFunction {
   public final FlowBridge sourceExecutor;
   public final BookSource bookSource;
   public final Book book;
   public final TocRule tocRule;
   public final CloseableHolder cache;

   @Override
   public final Object collect(app.flow.callback.PendingValue collector, coroutines.Continuation completion) {
      TocRule rule = tocRule;
      CloseableHolder holder = cache;
      BookSource source = bookSource;
      Book currentBook = book;
      // One TocCollector per collect call keeps separate collections from sharing state.
      TocCollector tocCollector = new TocCollector(collector, source, currentBook, rule, holder);
      Object outcome = sourceExecutor.collect(tocCollector, completion);
      // Returning the marker as is lets the caller suspend until the bridge finishes; otherwise
      // collection is done and Unit is returned.
      if (outcome == intrinsics.SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return results.UnitValue.INSTANCE;
   }

   public TocRuleExecutor(FlowBridge sourceExecutor, BookSource bookSource, Book book, TocRule tocRule, CloseableHolder cache) {
      this.sourceExecutor = sourceExecutor;
      this.bookSource = bookSource;
      this.book = book;
      this.tocRule = tocRule;
      this.cache = cache;
   }
}
