package images;

/** Where an image named by a key is read from. */
public interface ImageSource {
}
