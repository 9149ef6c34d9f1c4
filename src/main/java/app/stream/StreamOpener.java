package app.stream;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens a new stream on the data it is bound to. */
public interface StreamOpener {
    InputStream openStream(String name) throws FileNotFoundException;
}
