package app.sources;

/** A source, itself a range of one. */
public class Source2 extends SourceUtils {
}
