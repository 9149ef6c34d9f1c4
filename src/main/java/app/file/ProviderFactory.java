package app.file;

import app.reader2.BookUtils;
import kotlin.jvm.functions.Function0;

/**
 * Deferred factory over one service. Index 0 builds a FileSession, and every other index,
 * negatives included, builds a WebDavProvider.
 */
public final class ProviderFactory implements Function0 {
    public final int index;
    public final WebDavService source;

    public ProviderFactory(WebDavService webDavService, int index) {
        this.index = index;
        source = webDavService;
    }

    // index picks which provider gets created
    @Override
    public final Object invoke() {
        int type = index;
        WebDavService webDav = source;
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
