package app.reader2;

/** Takes what the reader is handed. */
public interface ReaderController {
    void deliver(Object value);
}
