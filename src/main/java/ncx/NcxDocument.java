/*
 * Writes an EPUB 2 NCX table of contents for a book into memory and returns it as a resource with
 * id "ncx" and href "toc.ncx". create streams the XML through one serializer: a head of four meta
 * entries, the book title, then a flat navMap with one navPoint per spine resource in spine order.
 * The meta helper writes one empty meta element with name and content attributes.
 */
package ncx;

import app.epub.XmlSerializers;

import epubmodel.EpubBook;
import epubmodel.EpubMediaTypes;
import epubmodel.EpubResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/** The EPUB 2 table of contents (toc.ncx): one entry a spine file. */
public final class NcxDocument {
    public static final String NAMESPACE = "http://www.daisy.org/z3986/2005/ncx/";

    public static EpubResource create(EpubBook book) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer serializer = XmlSerializers.create(out);
        // Writes the XML declaration with UTF-8 encoding and standalone="no".
        serializer.startDocument("UTF-8", Boolean.FALSE);
        // Binding the empty prefix to the NCX namespace makes every element unprefixed.
        serializer.setPrefix("", NAMESPACE);
        serializer.startTag(NAMESPACE, "ncx");
        serializer.attribute("", "version", "2005-1");
        serializer.startTag(NAMESPACE, "head");
        meta(serializer, "dtb:uid", book.identifier);
        // A depth of 1 matches the flat navMap, where no navPoint is nested.
        meta(serializer, "dtb:depth", "1");
        meta(serializer, "dtb:totalPageCount", "0");
        meta(serializer, "dtb:maxPageNumber", "0");
        serializer.endTag(NAMESPACE, "head");
        serializer.startTag(NAMESPACE, "docTitle");
        serializer.startTag(NAMESPACE, "text").text(book.title).endTag(NAMESPACE, "text");
        serializer.endTag(NAMESPACE, "docTitle");
        serializer.startTag(NAMESPACE, "navMap");
        // order is incremented before use, so the first spine file gets navPoint-1 and playOrder
        // 1, and the third gets navPoint-3.
        int order = 0;
        for (EpubResource resource : book.spine) {
            order++;
            serializer.startTag(NAMESPACE, "navPoint");
            serializer.attribute("", "id", "navPoint-" + order);
            serializer.attribute("", "playOrder", String.valueOf(order));
            serializer.startTag(NAMESPACE, "navLabel");
            serializer.startTag(NAMESPACE, "text").text(resource.title).endTag(NAMESPACE, "text");
            serializer.endTag(NAMESPACE, "navLabel");
            serializer.startTag(NAMESPACE, "content");
            serializer.attribute("", "src", resource.href);
            serializer.endTag(NAMESPACE, "content");
            serializer.endTag(NAMESPACE, "navPoint");
        }
        serializer.endTag(NAMESPACE, "navMap");
        serializer.endTag(NAMESPACE, "ncx");
        serializer.endDocument();
        // endDocument closes open tags and flushes the serializer, so the bytes are complete only
        // after it.
        return new EpubResource("ncx", "toc.ncx", EpubMediaTypes.NCX, out.toByteArray());
    }

    private static void meta(XmlSerializer serializer, String name, String content) throws IOException {
        serializer.startTag(NAMESPACE, "meta");
        serializer.attribute("", "name", name);
        serializer.attribute("", "content", content);
        serializer.endTag(NAMESPACE, "meta");
    }
}
