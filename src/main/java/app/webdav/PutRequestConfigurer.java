package app.webdav;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Request;
import okhttp3.RequestBody;

// Sets the URL and the PUT body on a request builder
public final class PutRequestConfigurer implements Function1 {
    /**
     * Unused by configureRequest, which sets only the URL and body.
     */
    public final RequestBody body;
    public final String url;
    public final int mode;

    public PutRequestConfigurer(String url, RequestBody body, int mode) {
        this.mode = mode; this.url = url; this.body = body;
    }
    @Override
    public final Object invoke(Object builder) {
        // The builder must be an OkHttp Request.Builder, or the cast throws ClassCastException.
        Request.Builder b = (Request.Builder) builder;
        b.url(url); b.put(body);
        // Returned as the no-value result of the action.
        return Unit.INSTANCE;
    }

}
