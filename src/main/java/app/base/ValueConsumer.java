package app.base;

/** The value consumer (events.ValueConsumer); accept is its consume. */
public interface ValueConsumer extends events.ValueConsumer {
    default void accept(Object value) {
        consume(value);
    }
}
