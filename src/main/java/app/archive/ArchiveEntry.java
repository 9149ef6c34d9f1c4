package app.archive;

import okio.Path;

/** An entry of a zip file system, as okio's zip reader lists it: its path inside the archive. */
public class ArchiveEntry {
    public final Path path;

    public ArchiveEntry(Path path) {
        this.path = path;
    }
}
