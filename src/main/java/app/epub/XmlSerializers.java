/*
 * Wraps Android's Xml.newSerializer with its output already bound; NavDocument builds its XHTML
 * through it.
 */
package app.epub;

import android.util.Xml;

import java.io.IOException;
import java.io.OutputStream;

import org.xmlpull.v1.XmlSerializer;

public final class XmlSerializers {
    /** A serializer writing UTF-8 to the stream. */
    public static XmlSerializer create(OutputStream stream) throws IOException {
        XmlSerializer serializer = Xml.newSerializer();
        // Output must be set before startDocument; UTF-8 here matches what NavDocument declares.
        serializer.setOutput(stream, "UTF-8");
        return serializer;
    }
}
