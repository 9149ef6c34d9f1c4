package archivemodel;

import java.util.zip.ZipEntry;

/** The header of an archive entry. */
public class EntryHeader extends ZipEntry {
    public EntryHeader(ZipEntry entry) {
        super(entry);
    }
}
