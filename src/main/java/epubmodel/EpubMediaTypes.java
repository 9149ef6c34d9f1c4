/*
 * Media type names as instances: constants for the EPUB package, XHTML content and NCX contents,
 * with the constructor open for others.
 */
package epubmodel;

/** The media types of an EPUB's files. */
public final class EpubMediaTypes {
    public static final EpubMediaTypes EPUB = new EpubMediaTypes("application/epub+zip");
    public static final EpubMediaTypes XHTML = new EpubMediaTypes("application/xhtml+xml");
    public static final EpubMediaTypes NCX = new EpubMediaTypes("application/x-dtbncx+xml");

    public final String name;

    public EpubMediaTypes(String name) {
        this.name = name;
    }
}
