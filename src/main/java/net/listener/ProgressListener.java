package net.listener;

/** Told how far a download registered under its URL has come: percent of the length, bytes read, length. */
public interface ProgressListener {
    void onProgress(boolean finished, int percent, long bytesRead, long contentLength);
}
