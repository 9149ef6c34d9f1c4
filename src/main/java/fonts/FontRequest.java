/*
 * Builds an androidx.core FontRequest once, at construction, from the provider authority, package,
 * query and certificate lists, and keeps it in request.
 */
package fonts;

import java.util.List;

/** Holds androidx.core's FontRequest, which is final. */
public final class FontRequest {
    public final androidx.core.provider.FontRequest request;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates, Object identifier, Object certificatesArray) {
        this.request = new androidx.core.provider.FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
