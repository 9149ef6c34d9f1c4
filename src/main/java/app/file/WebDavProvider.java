package app.file;

/** The path bar of a chooser dialog, made lazily by ProviderFactory's other indexes. */
public final class WebDavProvider {
    public final WebDavService dialog;

    public WebDavProvider(WebDavService dialog) {
        this.dialog = dialog;
    }
}
