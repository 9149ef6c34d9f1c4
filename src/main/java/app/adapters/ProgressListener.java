package app.adapters;

/** Listens to the progress of a job. */
public interface ProgressListener {
}
