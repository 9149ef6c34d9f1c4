package session;

import app.webdav.BasicAuth;

/** The WebDAV resource (app.webdav.WebDavService) under the name these lines import. */
public class WebDavService extends app.webdav.WebDavService {
    public WebDavService(String url, BasicAuth authorization) {
        super(url, authorization);
    }
}
