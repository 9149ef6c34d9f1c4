package app.web;

import javax.net.ssl.HostnameVerifier;

/** A check of a server's host name against its certificate. */
public interface HostCheck extends HostnameVerifier {
}
