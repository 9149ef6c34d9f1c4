/*
 * Keeps the state of a suspended ReplaceRuleFragmentHost.getContent call: the book, source,
 * chapter, content rule, analyzer, page and chapter lists, cache holders and partial content.
 */
package app.book.source;

import java.io.Serializable;
import java.util.ArrayList;

import holders.CloseableHolder;
import sb.tr.ii.AnalyzeRule;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.rule.ContentRule;

/**
 * Continuation state for {@code ReplaceRuleFragmentHost.getContent}.
 */
public final class ContentContinuation extends continuation.ContinuationBase {
   /**
    * getContent is called again with false for its boolean argument, whatever this field holds.
    */
   public boolean flag;
   public Object data;
   public int label;
   public final ReplaceRuleFragmentHost executor;
   public String contentName;
   public String content;
   public AnalyzeRule analyzer;
   public Book book;
   public BookSource bookSource;
   public BookChapter chapter;
   public ArrayList pages;
   public ArrayList chapters;
   public CloseableHolder nextRule;
   public ContentRule contentRule;
   public Serializable contentData;
   public CloseableHolder cache;

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      // Sets the sign bit and keeps the step in the low bits, so 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.executor.getContent(null, null, null, null, null, null, null, false, this);
   }

   public ContentContinuation(ReplaceRuleFragmentHost executor, continuation.ContinuationBase completion) {
      super(completion);
      this.executor = executor;
   }
}
