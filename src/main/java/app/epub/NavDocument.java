/*
 * Builds the navigation XHTML in memory with an XmlPull serializer and wraps the bytes as an
 * EpubResource with id "nav" and href "nav.xhtml". The links follow the spine's order, each using
 * a resource's href and title. Tags are written as they come, so each start and end call must keep
 * strict nesting.
 */
package app.epub;

import epubmodel.EpubBook;
import epubmodel.EpubMediaTypes;
import epubmodel.EpubResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/** The EPUB 3 navigation document (nav.xhtml): a toc list with one entry a spine file. */
public final class NavDocument {
    /**
     * XHTML is the default namespace; OPS is bound to the prefix "epub" for the epub:type
     * attribute.
     */
    public static final String XHTML = "http://www.w3.org/1999/xhtml";
    public static final String OPS = "http://www.idpf.org/2007/ops";

    public static EpubResource create(EpubBook book) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer serializer = XmlSerializers.create(out);
        // A standalone of FALSE writes standalone="no" into the XML declaration.
        serializer.startDocument("UTF-8", Boolean.FALSE);
        // Prefixes are set before the root startTag so their xmlns declarations land on html.
        serializer.setPrefix("", XHTML);
        serializer.setPrefix("epub", OPS);
        serializer.startTag(XHTML, "html");
        serializer.startTag(XHTML, "head");
        serializer.startTag(XHTML, "title").text(book.title).endTag(XHTML, "title");
        serializer.endTag(XHTML, "head");
        serializer.startTag(XHTML, "body");
        serializer.startTag(XHTML, "nav");
        // epub:type="toc" marks this nav as the table of contents; the id attribute has no
        // namespace.
        serializer.attribute(OPS, "type", "toc");
        serializer.attribute("", "id", "toc");
        serializer.startTag(XHTML, "ol");
        // An empty spine yields an empty ol.
        for (EpubResource resource : book.spine) {
            serializer.startTag(XHTML, "li");
            serializer.startTag(XHTML, "a");
            serializer.attribute("", "href", resource.href);
            serializer.text(resource.title);
            serializer.endTag(XHTML, "a");
            serializer.endTag(XHTML, "li");
        }
        serializer.endTag(XHTML, "ol");
        serializer.endTag(XHTML, "nav");
        serializer.endTag(XHTML, "body");
        serializer.endTag(XHTML, "html");
        // endDocument flushes the serializer, so out holds every byte before toByteArray.
        serializer.endDocument();
        return new EpubResource("nav", "nav.xhtml", EpubMediaTypes.XHTML, out.toByteArray());
    }
}
