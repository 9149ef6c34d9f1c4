package app.archive;

import okio.Path;

/** The root of the archive file systems (resources.ResourcePaths.ROOT). */
public final class ArchivePaths {
    public static final Path ROOT = resources.ResourcePaths.ROOT;

    private ArchivePaths() {
    }
}
