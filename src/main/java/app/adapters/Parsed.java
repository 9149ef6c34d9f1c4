package app.adapters;

/**
 * What commonmark's parser is built from: the custom block parser factories, the enabled block types,
 * the post processors and the delimiter processors.
 */
public final class Parsed {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Parsed(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
