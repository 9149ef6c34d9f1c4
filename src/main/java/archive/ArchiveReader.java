/*
 * Opens the data stream of one entry from the ZipFile of the archive index passed to the
 * constructor.
 */
package archive;

import archivemodel.ArchiveIndex;
import archivemodel.EntryRequest;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reads the entries of an archive; source is its index. */
public class ArchiveReader {
    public final Object source;

    public ArchiveReader(ArchiveIndex source) {
        this.source = source;
    }

    public InputStream openEntry(EntryRequest request) throws IOException {
        // A request with no header fails here as a missing entry, before the archive is touched.
        if (request.header == null) {
            throw new FileNotFoundException("no such entry");
        }
        // The cast relies on source holding the ArchiveIndex the constructor stored.
        return ((ArchiveIndex) source).file.getInputStream(request.header);
    }
}
