package app.coroutine;

/** The one local book of this kind that is open, its file read by load. */
public class RawCache extends BookFileCache {
    public static RawCache instance;
}
