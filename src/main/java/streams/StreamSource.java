package streams;

import java.io.IOException;
import java.io.InputStream;

/** Opens the stream of a named entry. */
public interface StreamSource {
    InputStream openStream(String name) throws IOException;
}
