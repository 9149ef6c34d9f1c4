package graphics;

/**
 * One command of SVG-like path data: its letter and its numbers. The copy gets its own numbers.
 */
public final class PathNodeHelper {
    public final char type;
    public final float[] params;

    public PathNodeHelper(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNodeHelper(PathNodeHelper node) {
        this(node.type, node.params.clone());
    }
}
