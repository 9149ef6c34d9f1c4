package app.webdav;

import text.ByteArrayConverter;
import text.StringUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds the authorization header to requests
 * only if the request is to the configured host
 */
    public final class AuthHeaderInterceptor implements Interceptor {
        public final WebDavService owner;
        @Override
        public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Read per request, so a redirect to another host is checked on its own.
        String requestHost = request.url().host();
        String configHost  = this.owner.url.getHost();
        // IPv6 hosts come wrapped in brackets
        if(configHost != null) { if (ByteArrayConverter.startsWith(configHost, "[", false))
        { configHost = configHost.substring(1, StringUtils.lastIndex(configHost)); }}
        // Only add the auth header if the request is to our configured host
        if (ByteArrayConverter.textEquals(requestHost, configHost)) {
            Request.Builder builder = request.newBuilder();
            String headerName = this.owner.authorization. headerName;
            String headerValue = this.owner.authorization. headerValue;
                // header() replaces any Authorization header already set rather than adding a
                // second one.
                request = builder.header(headerName, headerValue).build();
        }
        // Requests to any other host go out without credentials.
        return chain.proceed(request);
    }
        public AuthHeaderInterceptor(WebDavService owner) { this.owner = owner; }
}
