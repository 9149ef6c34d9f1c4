/*
 * Writes the metadata, manifest, spine and guide sections onto a serializer the caller owns; the
 * caller opens the root and calls them in that order. A version string starting with "3." switches
 * three outputs: the dcterms:modified meta, the nav property on the navigation item, and the
 * absence of toc="ncx" on the spine.
 */
package app.epub;

import epubmodel.EpubBook;
import epubmodel.EpubResource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlSerializer;

/** The parts of the package document (content.opf) inside its package element. */
public final class PackageDocument {
    /**
     * OPF is the namespace of package elements; DC is Dublin Core, used for the bibliographic
     * metadata.
     */
    public static final String OPF = "http://www.idpf.org/2007/opf";
    public static final String DC = "http://purl.org/dc/elements/1.1/";

    public static void writeMetadata(EpubBook book, XmlSerializer serializer) throws IOException {
        serializer.startTag(OPF, "metadata");
        serializer.startTag(DC, "identifier");
        serializer.attribute("", "id", "duokan-book-id");
        serializer.text(book.identifier);
        serializer.endTag(DC, "identifier");
        serializer.startTag(DC, "title").text(book.title).endTag(DC, "title");
        // A null author writes no creator element.
        if (book.author != null) {
            serializer.startTag(DC, "creator").text(book.author).endTag(DC, "creator");
        }
        serializer.startTag(DC, "language").text(book.language).endTag(DC, "language");
        // A version of "3.0" takes this branch; "2.0" does not.
        if (book.version.startsWith("3.")) {
            // The zone is UTC and Z is a literal, so 14:05:09 UTC prints as "...T14:05:09Z";
            // Locale.US keeps ASCII digits.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            serializer.startTag(OPF, "meta");
            serializer.attribute("", "property", "dcterms:modified");
            serializer.text(format.format(new Date()));
            serializer.endTag(OPF, "meta");
        }
        serializer.endTag(OPF, "metadata");
    }

    public static void writeManifest(EpubBook book, WrappedTarget writer, XmlSerializer serializer) throws IOException {
        serializer.startTag(OPF, "manifest");
        // One item per resource, in the map's iteration order.
        for (EpubResource resource : book.resources.map.values()) {
            serializer.startTag(OPF, "item");
            serializer.attribute("", "id", resource.id);
            serializer.attribute("", "href", resource.href);
            serializer.attribute("", "media-type", resource.mediaType.name);
            // The comparison is by identity: only the navigation resource object itself gets
            // properties="nav", and only in version 3.
            if (resource == book.navigation.resource && book.version.startsWith("3.")) {
                serializer.attribute("", "properties", "nav");
            }
            serializer.endTag(OPF, "item");
        }
        serializer.endTag(OPF, "manifest");
    }

    public static void writeSpine(EpubBook book, XmlSerializer serializer) throws IOException {
        serializer.startTag(OPF, "spine");
        // EPUB 2 reading systems find the NCX through the spine's toc attribute, which names its
        // manifest id.
        if (!book.version.startsWith("3.")) {
            serializer.attribute("", "toc", "ncx");
        }
        // itemref order is the reading order.
        for (EpubResource resource : book.spine) {
            serializer.startTag(OPF, "itemref");
            serializer.attribute("", "idref", resource.id);
            serializer.endTag(OPF, "itemref");
        }
        serializer.endTag(OPF, "spine");
    }

    /** The guide names the cover page; a book without one gets no guide. */
    public static void writeGuide(EpubBook book, XmlSerializer serializer) throws IOException {
        // A book with no cover returns before any tag is opened, so nothing is written.
        if (book.cover == null) {
            return;
        }
        serializer.startTag(OPF, "guide");
        serializer.startTag(OPF, "reference");
        // The reference's href is the cover resource's href, so it resolves like its manifest
        // item.
        serializer.attribute("", "type", "cover");
        serializer.attribute("", "title", "Cover");
        serializer.attribute("", "href", book.cover.href);
        serializer.endTag(OPF, "reference");
        serializer.endTag(OPF, "guide");
    }
}
