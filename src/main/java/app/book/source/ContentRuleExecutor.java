/*
 * Flow source that, when collected, collects its FlowBridge into a ContentCollector. That
 * collector is built from the downstream collector together with the book source, book, content
 * rule, chapter and content text held here.
 */
package app.book.source;

import app.adapters.FlowBridge;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ContentRule;

public final class ContentRuleExecutor implements app.flow.callback.SuspendFunction {
   public final FlowBridge executor;
   public final BookSource bookSource;
   public final Book book;
   public final ContentRule rule;
   public final BookChapter chapter;
   public final String content;

   @Override
   public final Object collect(app.flow.callback.PendingValue collector, coroutines.Continuation completion) {
      BookChapter currentChapter = chapter;
      String currentContent = content;
      BookSource source = bookSource;
      Book currentBook = book;
      // A new ContentCollector is built on every collect call, so repeated collections do not
      // share collector state.
      ContentCollector contentCollector = new ContentCollector(collector, source, currentBook, rule, currentChapter, currentContent);
      Object outcome = executor.collect(contentCollector, completion);
      // The suspension marker is passed through unchanged so the caller suspends as well. Any
      // other outcome is reported as Unit.
      return outcome == intrinsics.SuspendMarker.COROUTINE_SUSPENDED ? outcome : results.UnitValue.INSTANCE;
   }

   public ContentRuleExecutor(FlowBridge executor, BookSource bookSource, Book book, ContentRule rule, BookChapter chapter, String content) {
      this.executor = executor;
      this.bookSource = bookSource;
      this.book = book;
      this.rule = rule;
      this.chapter = chapter;
      this.content = content;
   }
}
