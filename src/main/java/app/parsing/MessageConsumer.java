package app.parsing;

/** Takes the caption data found at a sample time. */
public interface MessageConsumer {
    void dispatchLoad(long presentationTimeUs, ByteReader reader);
}
