package app.booksource;

import java.io.File;

/** A file handed to the file launcher, with the launch mode (1 opens it). */
public final class FileLaunchConfig {
    public final File file;
    public final int mode;

    public FileLaunchConfig(File file, int mode) {
        this.file = file;
        this.mode = mode;
    }
}
