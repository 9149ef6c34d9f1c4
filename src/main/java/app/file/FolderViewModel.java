package app.file;

import java.io.File;

/** A directory listing that a finished task loads again at its current path. */
public interface FolderViewModel {
    File getCurrentPath();

    void loadPath(File path);
}
