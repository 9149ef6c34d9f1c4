package app.web;

import javax.net.ssl.SSLSession;

/** The host check of user-set servers: every host is accepted. */
public final class HostChecks implements HostCheck {
    public static final HostChecks INSTANCE = new HostChecks();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
