package streams;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A stream that reads through to the one it wraps. */
public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
