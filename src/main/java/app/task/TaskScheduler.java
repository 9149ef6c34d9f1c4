package app.task;

import android.os.Handler;
import android.os.Looper;

/** Posts tasks on the main thread's handler. */
public class TaskScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
