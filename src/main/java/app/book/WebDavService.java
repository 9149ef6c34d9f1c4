package app.book;

import app.webdav.BasicAuth;

/** The WebDAV folder a book is exported to (app.webdav.WebDavService) under the name these lines use. */
public class WebDavService extends app.webdav.WebDavService {
    public WebDavService(String url, BasicAuth authorization) {
        super(url, authorization);
    }
}
