/*
 * Maps each entry name of a ZipFile to an EntryHeader copy of that entry, which an EntryRequest
 * can carry back to ArchiveReader.openEntry.
 */
package archivemodel;

import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The entries of an archive file by name. */
public class ArchiveIndex {
    public final ZipFile file;

    public ArchiveIndex(ZipFile file) {
        this.file = file;
    }

    public Map<String, EntryHeader> getEntries() throws IOException {
        // Each call builds a fresh map. LinkedHashMap keeps the zip's entry order, and a repeated
        // name keeps the place of its first entry but the header of its last.
        Map<String, EntryHeader> entries = new LinkedHashMap<>();
        for (Enumeration<? extends ZipEntry> e = file.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            entries.put(entry.getName(), new EntryHeader(entry));
        }
        return entries;
    }
}
