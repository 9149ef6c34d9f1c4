/*
 * Saved state for a suspended WebDavService.loadBook call. On resume it stores the incoming value
 * and calls loadBook again with null for every other argument and itself last.
 */
package app.book.source;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.exception.NoStackTraceException;

/**
 * Continuation state for {@code WebDavService.loadBook}.
 */
public final class BookSearchContinuation extends continuation.ContinuationBase {
   public dispatcher.ContinuationFunction sources;
   public int label;
   public Book book;
   public Object result;
   public final WebDavService owner;

   @Override
   public final Object invokeSuspend(Object value) throws NoStackTraceException {
      this.result = value;
      // The OR keeps the low bits and sets the sign bit, so a label of 3 becomes 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadBook(null, null, null, null, null, null, false, null, this);
   }

   public BookSearchContinuation(WebDavService owner, continuation.ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }
}
