package subscription;

/** Takes what it is subscribed to. */
public interface Subscriber {
    void subscribe(Object value);
}
