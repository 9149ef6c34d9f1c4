package executor;

/** Settings of an image-loading worker thread: whether network use is forbidden, and its error policy. */
public final class GlideTask {
    public final boolean isBackground;
    public final Object logger;

    public GlideTask(boolean isBackground, Object logger) {
        this.isBackground = isBackground;
        this.logger = logger;
    }
}
