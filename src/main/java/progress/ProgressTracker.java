package progress;

/** Progress of a job in steps: current of total, reported to the listener. */
public class ProgressTracker {
    public final int kind;
    public Object listener;
    public int total;
    public int current;

    public ProgressTracker(int kind, boolean unused) {
        this.kind = kind;
    }

    public void update(int current) {
        this.current = current;
    }
}
