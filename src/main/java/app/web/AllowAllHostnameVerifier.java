/*
 * Implements HostnameVerifier so that verify returns true for every host name and session it
 * receives.
 */
package app.web;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

// Accepts every host name.
public final class AllowAllHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      HostCheck check = HostChecks.INSTANCE;
      return true;
   }

}
