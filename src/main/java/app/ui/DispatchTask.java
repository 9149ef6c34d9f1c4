package app.ui;

import app.web.DispatchRunnable;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class DispatchTask implements Runnable {

    public final Runnable callback;

    public final AsyncListDiffer owner;

    public final List firstList;

    public final List secondList;

    public final int priority;

    public DispatchTask(AsyncListDiffer owner, List firstList, List secondList, int priority, Runnable callback) {
        this.owner = owner;
        this.firstList = firstList;
        this.secondList = secondList;
        this.priority = priority;
        this.callback = callback;
    }

    @Override 
    public final void run() {
        // The diff is computed on whatever thread runs this task. The result is posted to the
        // owner's callback executor rather than applied here.
        DiffUtil.DiffResult config = DiffUtil.calculateDiff(new ListDiffCallback(this), true);
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, config, 10, false));
    }
}
