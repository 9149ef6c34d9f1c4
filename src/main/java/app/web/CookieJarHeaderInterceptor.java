/*
 * Handles requests that carry a CookieJar marker header. The marker is removed, the request goes
 * through ReplaceRuleViewModel.prepareRequest before proceeding, and the response is passed to
 * ReplaceRuleViewModel.finishResponse; other requests pass through unchanged.
 */
package app.web;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CookieJarHeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // The "CookieJar" header only marks the request; it is stripped before sending.
        boolean hasCookieJarHeader = request.header("CookieJar") != null;
        if (hasCookieJarHeader) {
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("CookieJar");
            request = ReplaceRuleViewModel.prepareRequest(builder.build());
        }
        Response response = chain.proceed(request);
        // Reuses the earlier flag, because the request that was sent no longer has the header.
        if (hasCookieJarHeader) {
            ReplaceRuleViewModel.finishResponse(response);
        }
        return response;
    }
}
