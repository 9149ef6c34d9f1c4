package app.host;

/** What hosts a view adapter's views. */
public interface ViewHost {
}
