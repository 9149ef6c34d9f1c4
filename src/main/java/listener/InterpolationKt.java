package listener;

/** The progress listener of counted response bodies, under the name these callers import. */
public class InterpolationKt extends net.interceptor.InterpolationKt {
    public InterpolationKt(int kind) {
        super(kind);
    }
}
