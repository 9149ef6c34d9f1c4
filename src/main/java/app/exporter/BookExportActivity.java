package app.exporter;

import activity.BookDownloadActivity;

/** The download and export screen under the name these lines import. */
public class BookExportActivity extends BookDownloadActivity {
    /** Read before a result handler runs to load this class first, as its own lambdas did. */
    public static int typeId;

    /** The key under which the last export folder is remembered. */
    public final String exportPathKey = cacheKey;
}
