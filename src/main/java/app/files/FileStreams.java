package app.files;

import java.util.concurrent.ConcurrentHashMap;

/** The streams opened on files, by name. */
public final class FileStreams {
    public static final ConcurrentHashMap streamCache = new ConcurrentHashMap();

    private FileStreams() {
    }
}
