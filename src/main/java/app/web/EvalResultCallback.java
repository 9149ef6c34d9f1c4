package app.web;

import android.webkit.ValueCallback;

import actions.BookActionContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.webpage.WebViewInitializer;
import models.BaseModel;
import page.WebPage;
import kotlinx.coroutines.Dispatchers;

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
         Intrinsics.checkNotNull(value);
         CoroutineDispatcher io = Dispatchers.getIO();
         BaseModel.start(null, null, null, null,
                 new BookActionContinuation(value, session, session.owner.target, null, 3), 31);
         return;
      }
      default: {
         WebPage page = (WebPage)payload;
         if (Intrinsics.areEqual((String)source, "true")) {
            page.inject = true;
         } else if (page.inject && page.settings().enabled) {
            page.settings().openSource(page.session().host, new WebViewInitializer(page, 4));
         }

         return;
      }
      }
   }
}
