package imaging;

/** What a decoded bitmap is handed to. */
public interface ImageTarget {
}
