/*
 * Provides OkHttp interceptors selected by kind. Kind 0 wraps each response body in a
 * ProgressResponseBody keyed by the request URL and a shared cache buffer. Kind 1 starts a trace
 * span around the call. Other kinds delegate to ObsoleteUrlFactory$UnexpectedException.handle.
 */
package app.web;

import reader.Profiler;

import app.fetch.MapResponse;

import checks.Checks;
import net.galletro.ProgressResponseBody;
import net.galletro.UrlCache;
import tracing.TraceSpan;

import java.io.IOException;

import net.http.client.support.ObsoleteUrlFactory$UnexpectedException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
   public final int kind;

   public RequestInterceptor(int kind) {
      this.kind = kind;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      switch(this.kind) {
      case 0: {
         Checks.checkNotNullParameter(chain, "chain");
         Request request = chain.request();
         // The request proceeds first; only the returned response is rebuilt with the wrapped
         // body, and every other part of it is kept.
         Response response = chain.proceed(request);
         String url = request.url().toString();
         return response.newBuilder()
                 .body(new ProgressResponseBody(url, UrlCache.cacheBuffer, response.body()))
                 .build();
      }
      case 1: {
         Checks.checkNotNullParameter(chain, "chain");
         Profiler.Companion.getClass();
         TraceSpan span = Profiler.tracer.start();

         try {
            return chain.proceed(chain.request());
         } finally {
            MapResponse.record(span);
         }
      }
      default:
         return ObsoleteUrlFactory$UnexpectedException.handle(chain);
      }
   }
}
