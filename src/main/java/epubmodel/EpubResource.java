package epubmodel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** One file of an EPUB: its manifest id, its path under OEBPS/, its media type and bytes. */
public class EpubResource {
    public final String id;
    public final String href;
    public final EpubMediaTypes mediaType;
    public final byte[] data;
    /** The title a table of contents shows for it. */
    public String title;

    public EpubResource(String id, String href, EpubMediaTypes mediaType, byte[] data) {
        this.id = id;
        this.href = href;
        this.mediaType = mediaType;
        this.data = data;
    }

    public InputStream openStream() {
        return new ByteArrayInputStream(data);
    }
}
