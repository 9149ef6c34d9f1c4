package app.book.view;

/** A file or folder the user picked: its address and whether it is a folder. */
public final class PickedFile {
    public static final Object Companion = new Object();
    /** The fragment result key a picked file is posted under. */
    public static final String KEY = "pickedFile";

    public final String uri;
    public final boolean isDir;

    public PickedFile(String uri, boolean isDir) {
        this.uri = uri;
        this.isDir = isDir;
    }
}
