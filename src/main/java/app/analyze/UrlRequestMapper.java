/*
 * Action that applies one of three static AnalyzeUrl steps to an OkHttp Request.Builder, with the
 * step fixed by the selector and target passed to the constructor.
 */
package app.analyze;

import app.dispatch.Action;

import okhttp3.Request;

import sb.tr.ii.AnalyzeUrl;

public final class UrlRequestMapper implements Action {
   public final int selector;
   public final AnalyzeUrl url;

   public UrlRequestMapper(AnalyzeUrl url, int selector) {
      this.selector = selector;
      this.url = url;
   }

   @Override
   public final Object apply(Object value) {
      // A value that is not a Request.Builder fails here with ClassCastException.
      Request.Builder builder = (Request.Builder)value;
      int which = this.selector;
      AnalyzeUrl target = this.url;
      // Selector 0 calls prepareRequest and 1 calls adjustRequest, while every other value, such
      // as 2 or -1, falls through to completeRequest.
      switch (which) {
         case 0:
            return AnalyzeUrl.prepareRequest(target, builder);
         case 1:
            return AnalyzeUrl.adjustRequest(target, builder);
         default:
            return AnalyzeUrl.completeRequest(target, builder);
      }
   }
}
