/*
 * Starts and stops per-book download tasks held in the shared BookDownloads.tasks map under their
 * book URL, and each started task gets its own new thread.
 */
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.reader.BookDownloads;
import app.reader.DownloadTask;

/** Runs the book downloads: "start_" begins one for bookUrl's chapters start to end, "remove_" ends it. */
public class DownloadService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String bookUrl = intent.getStringExtra("bookUrl");
        if ("start_".equals(intent.getAction())) {
            DownloadTask task = new DownloadTask(bookUrl, intent.getIntExtra("start", 0), intent.getIntExtra("end", 0));
            // The new task goes into the map before the one it displaced is stopped, so a second
            // start for the same book replaces the first instead of running beside it.
            DownloadTask old = BookDownloads.tasks.put(bookUrl, task);
            if (old != null) {
                old.stop();
            }
            new Thread(task).start();
        } else if ("remove_".equals(intent.getAction())) {
            DownloadTask task = BookDownloads.tasks.remove(bookUrl);
            if (task != null) {
                task.stop();
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
