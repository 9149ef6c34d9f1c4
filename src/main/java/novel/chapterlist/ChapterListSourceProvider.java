package novel.chapterlist;

public final class ChapterListSourceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChapterRepository owner;

    public ChapterListSourceProvider(final ChapterRepository owner, final int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Calls owner.Oo1ll11() anew on every invocation. Kinds 0 and 1 each read a different member,
     * and any other kind falls to the default.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
