package timeout;

/** The block handed to the store-page click action, which does not use it. */
public class TimeoutBlock {
}
