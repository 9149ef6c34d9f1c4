package settings;

/** The options a holder works with; a holder given no options takes Options.DEFAULT. */
public final class ResolvedOptions {
    public static final ResolvedOptionsCompanion Companion = new ResolvedOptionsCompanion();

    public final Options options;

    public ResolvedOptions(Options options) {
        this.options = options;
    }

    public static ResolvedOptions from(Options options) {
        return new ResolvedOptions(options);
    }
}
