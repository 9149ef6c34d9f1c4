package app.coroutine;

/** The one local book of this kind that is open, its file read by load. */
public class ImageCache extends BookFileCache {
    public static ImageCache instance;
}
