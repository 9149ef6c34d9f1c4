/*
 * configureRequest takes the builder as a plain Object and casts it, so the builder is changed in
 * place and NoResult.INSTANCE is returned rather than the builder.
 */
package app.webdav;

import core.NoResult;
import functions.Action;

import okhttp3.Request;
import okhttp3.RequestBody;

// Sets the URL and the PUT body on a request builder
public final class PutRequestConfigurer implements Action {
    public final RequestBody body;
    public final String url;
    public final int mode;

    public PutRequestConfigurer(String url, RequestBody body, int mode) {
        this.mode = mode; this.url = url; this.body = body;
    }
    @Override
    public final Object configureRequest(Object builder) {
        // A ClassCastException is thrown here if the argument is not an OkHttp Request.Builder.
        Request.Builder b = (Request.Builder) builder;
        b.url(url); b.put(body);
        return NoResult.INSTANCE;
    }

}
