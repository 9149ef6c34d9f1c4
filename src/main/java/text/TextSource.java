package text;

/** A source of text that may hold some of it back until it is read. */
public interface TextSource {
}
