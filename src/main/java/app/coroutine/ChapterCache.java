package app.coroutine;

import java.nio.charset.Charset;

/** The one local book of this kind that is open, its file read by load and decoded with charset. */
public class ChapterCache extends BookFileCache {
    public static ChapterCache instance;
    public Charset charset;
}
