/*
 * Creates a provider bound to the WebDavService given at construction. Index 0 yields a
 * FileSession and any other index a WebDavProvider.
 */
package app.file;

import app.reader2.BookUtils;

public final class ProviderFactory implements Dispatcher.DispatchTask {
    public final int index;
    public final WebDavService source;

    public ProviderFactory(WebDavService webDavService, int index) {
        this.index = index;
        source = webDavService;
    }

    // index picks which provider gets created
    @Override
    public final Object execute() {
        int type = index;
        WebDavService webDav = source;
        // Each call builds a new object, so repeated calls to execute never return the same
        // provider twice.
        switch (type) {
            case 0:
            {
                BookUtils bookUtils = WebDavService.instance;
                return new FileSession(webDav);
            }
            default:
                {
                    BookUtils bookUtils = WebDavService.instance;
                    return new WebDavProvider(webDav);
                }
        }
    }
}
