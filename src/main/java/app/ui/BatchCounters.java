/*
 * Plain mutable tally of a batch's total, done, failed and pending items, plus a listener.
 */
package app.ui;

public final class BatchCounters {
    
    public int totalCount;
    
    public int doneCount;
    
    public int failCount;
    
    public int pendingCount;
    
    public ViewHolderBase listener;
}
