package app.reader.model;

/** The storage roots that paths are resolved under; CACHE is the app's external cache folder. */
public enum StorageRoot {
    CACHE
}
