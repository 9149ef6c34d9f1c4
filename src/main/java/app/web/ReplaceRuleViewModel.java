/*
 * Adds the cookies stored for a URL to an outgoing request, and stores the name=value pairs from a
 * response's Set-Cookie headers under that request's URL. prepareRequest runs before the call and
 * finishResponse after it, and both go through the shared CookieStore.
 */
package app.web;

import java.util.List;

import oe.px.mm.vs.CookieStore;
import okhttp3.Request;
import okhttp3.Response;

/** The cookie loader of the HTTP client: stored cookies go out with a request, Set-Cookie comes back in. */
public final class ReplaceRuleViewModel {

    public static Request prepareRequest(Request request) {
        String url = request.url().toString();
        String stored = CookieStore.INSTANCE.getCookie(url);
        String sent = request.header("Cookie");
        String cookie = CookieStore.INSTANCE.mergeCookies(stored, sent);
        // When the merge gives nothing, the request goes out unchanged, so no empty Cookie header
        // is sent.
        if (cookie == null || cookie.isEmpty()) {
            return request;
        }
        return request.newBuilder().header("Cookie", cookie).build();
    }

    public static void finishResponse(Response response) {
        List<String> cookies = response.headers("Set-Cookie");
        // With no Set-Cookie headers, the stored cookies are left alone instead of being replaced
        // by an empty string.
        if (cookies.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String setCookie : cookies) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            // Only the part before the first semicolon is kept: "a=1; Path=/" and "b=2" give "a=1;
            // b=2".
            sb.append(setCookie.split(";", 2)[0].trim());
        }
        String url = response.request().url().toString();
        CookieStore.INSTANCE.replaceCookie(url, sb.toString());
    }
}
