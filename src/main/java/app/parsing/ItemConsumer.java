package app.parsing;

/** Takes each entry of a list being built. */
public interface ItemConsumer {
    void accept_2(Object value);
}
