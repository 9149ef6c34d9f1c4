package events;

/** Takes a value. */
public interface ValueConsumer {
    void consume(Object value);
}
