/*
 * Handles the value returned by a WebView script evaluation, according to kind. Kind 0 requires a
 * non-null string and starts a BookActionContinuation with it, the session and its owner's target.
 * Any other kind treats the payload as a WebPage and sets its inject flag when the result is the
 * string "true".
 */
package app.web;

import android.webkit.ValueCallback;

import actions.BookActionContinuation;
import checks.Checks;
import dispatch.SchedulerKey;
import app.webpage.WebViewInitializer;
import models.BaseModel;
import page.WebPage;
import schedulers.SchedulerKeys;

public final class EvalResultCallback implements ValueCallback {
   public final int kind;
   public final Object payload;

   public EvalResultCallback(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void onReceiveValue(Object source) {
      int kind = this.kind;
      Object payload = this.payload;
      switch(kind) {
      case 0: {
         SourceContinuation session = (SourceContinuation)payload;
         String value = (String)source;
         Checks.checkNotNull(value);
         SchedulerKey io = SchedulerKeys.IO;
         BaseModel.start(null, null, null, null,
                 new BookActionContinuation(value, session, session.owner.target, null, 3), 31);
         return;
      }
      default: {
         WebPage page = (WebPage)payload;
         if (Checks.areEqual((String)source, "true")) {
            page.inject = true;
         } else if (page.inject && page.settings().enabled) {
            page.settings().openSource(page.session().host, new WebViewInitializer(page, 4));
         }

         return;
      }
      }
   }
}
