package io.cursor;

import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

/** OkHttp's parsed status line (StatusLine, a final class) that CommonUtils.parseStatusLine returns. */
public final class HttpResponse {
    public final StatusLine statusLine;

    public HttpResponse(Protocol protocol, int code, String message) {
        this.statusLine = new StatusLine(protocol, code, message);
    }
}
