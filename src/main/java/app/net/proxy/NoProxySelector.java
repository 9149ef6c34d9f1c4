/*
 * Proxy selector shared as one instance. It answers every non-null URI with EnumIndex.asList over
 * Proxy.NO_PROXY and ignores connection failures.
 */
package app.net.proxy;

import ConfigHelper.EnumIndex;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector instance = new NoProxySelector();

    /**
     * Nothing to record here, since no proxy is ever chosen.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        // A null URI is rejected with IllegalArgumentException.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        } else {
            return EnumIndex.asList(Proxy.NO_PROXY);
        }
    }
}
