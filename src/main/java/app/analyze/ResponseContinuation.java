/*
 * Coroutine continuation for AnalyzeUrl.getResponseAwait: invokeSuspend records the resumed value,
 * sets the sign bit of label, and re-enters the method with itself.
 */
package app.analyze;

import app.fetch.MapResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sb.tr.ii.AnalyzeUrl;

public final class ResponseContinuation extends ContinuationImpl {
   public final AnalyzeUrl url;
   public ChapterRepository repository;
   /**
    * The repository, savedInt and response fields stay on this one object between resumptions, so
    * values put there before a suspension remain readable after it.
    */
   public int savedInt;
   public MapResponse response;
   public Object result;
   public int label;

   public ResponseContinuation(AnalyzeUrl url, Continuation completion) {
      super(completion);
      this.url = url;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.url.getResponseAwait((Continuation)this);
   }
}
