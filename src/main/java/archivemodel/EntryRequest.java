package archivemodel;

/** A request to read one entry; a null header names no entry. */
public final class EntryRequest {
    public final EntryHeader header;
    public final boolean flag;

    public EntryRequest(EntryHeader header, boolean flag) {
        this.header = header;
        this.flag = flag;
    }
}
