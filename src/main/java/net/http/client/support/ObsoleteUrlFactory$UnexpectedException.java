/*
 * Carries an unchecked failure raised inside a call chain to the caller as an IOException.
 */
package net.http.client.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ObsoleteUrlFactory$UnexpectedException extends IOException {
    public ObsoleteUrlFactory$UnexpectedException(Throwable cause) {
        super(cause);
    }

    /** Proceeds with the chain, wrapping an Error or RuntimeException. */
    public static Response handle(Interceptor.Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (Error | RuntimeException e) {
            throw new ObsoleteUrlFactory$UnexpectedException(e);
        }
    }
}
