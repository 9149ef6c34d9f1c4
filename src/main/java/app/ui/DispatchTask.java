/*
 * Computes a list diff when run and posts the result to the owner's callback executor, so the diff
 * and its delivery may happen on different threads.
 */
package app.ui;

import app.web.DispatchRunnable;

import java.util.List;

public final class DispatchTask implements Runnable {

    public final Runnable callback;

    public final CollectingState owner;

    public final List firstList;

    public final List secondList;

    public final int priority;

    public DispatchTask(CollectingState owner, List firstList, List secondList, int priority, Runnable callback) {
        this.owner = owner;
        this.firstList = firstList;
        this.secondList = secondList;
        this.priority = priority;
        this.callback = callback;
    }

    @Override 
    public final void run() {
        ListDiffResult config = LayoutState.calculateDiff(new ListDiffCallback(this), true);
        // Delivery goes through callbackExecutor rather than running inline, so the diff result
        // arrives on whatever thread that executor uses.
        owner.callbackExecutor.execute(new DispatchRunnable(this, config, 10, false));
    }
}
