package app.scope;

/** A scope that holds one key and its value, opened inside parent. */
public class CloseTarget extends CloseNode {
    public final CloseNode parent;
    public final String key;
    public final Object value;

    public CloseTarget(CloseNode parent, String key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }
}
