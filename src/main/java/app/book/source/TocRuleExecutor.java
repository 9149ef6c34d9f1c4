package app.book.source;

import app.adapters.FlowBridge;
import kotlin.jvm.internal.Ref;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.TocRule;

/**
 * A flow stage that wraps each downstream collector in a TocCollector carrying this source, book,
 * TOC rule and cache.
 */
public final class TocRuleExecutor implements kotlinx.coroutines.flow.Flow {
   public final FlowBridge sourceExecutor;
   public final BookSource bookSource;
   public final Book book;
   public final TocRule tocRule;
   public final Ref.ObjectRef cache;

   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
      TocRule rule = tocRule;
      Ref.ObjectRef holder = cache;
      BookSource source = bookSource;
      Book currentBook = book;
      TocCollector tocCollector = new TocCollector(collector, source, currentBook, rule, holder);
      Object outcome = sourceExecutor.collect(tocCollector, completion);
      // The suspension marker is passed up unchanged so the caller suspends too. Any finished
      // outcome becomes Unit.
      if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      }

      return kotlin.Unit.INSTANCE;
   }

   public TocRuleExecutor(FlowBridge sourceExecutor, BookSource bookSource, Book book, TocRule tocRule, Ref.ObjectRef cache) {
      this.sourceExecutor = sourceExecutor;
      this.bookSource = bookSource;
      this.book = book;
      this.tocRule = tocRule;
      this.cache = cache;
   }
}
