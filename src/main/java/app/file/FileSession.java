package app.file;

/** The file list of a chooser dialog, made lazily by ProviderFactory index 0. */
public final class FileSession {
    public final WebDavService dialog;

    public FileSession(WebDavService dialog) {
        this.dialog = dialog;
    }
}
