package rc.uh.webdav;

/** A WebDAV request the server refused or answered with something unreadable. */
public class WebDavException extends RuntimeException {
    public WebDavException(String message) { super(message); }
}
