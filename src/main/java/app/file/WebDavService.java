package app.file;

import app.reader2.BookUtils;

/**
 * The file chooser dialog under the name these lines use; instance is its companion, whose
 * showFileChooserDialog opens one.
 */
public class WebDavService extends FileChooserDialog {
    public static final BookUtils instance = new BookUtils(0);
}
