package app.dialog2;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import app.webdav.WebDavResource;
import kotlin.jvm.functions.Function0;

/** Lazy values of the owner that constructs it, one body per kind: 8 is a WebDAV resource's decoded path. */
public final class FunctionAdapter implements Function0 {
    public final Object owner;
    public final int kind;

    public FunctionAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WebDavResource resource = (WebDavResource) owner;
        return URLDecoder.decode(resource.href.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
