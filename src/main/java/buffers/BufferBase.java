package buffers;

import java.io.ByteArrayOutputStream;

/** A byte buffer of a given starting capacity (the JDK's ByteArrayOutputStream under the name these lines import). */
public class BufferBase extends ByteArrayOutputStream {
    public BufferBase(int byteCapacity) {
        super(byteCapacity);
    }
}
