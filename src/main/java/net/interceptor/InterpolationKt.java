package net.interceptor;

/** The progress listener a counted response body reports to; kind names whose it is. */
public class InterpolationKt {
    public final int kind;

    public InterpolationKt(int kind) {
        this.kind = kind;
    }
}
