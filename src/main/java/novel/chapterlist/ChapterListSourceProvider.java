/*
 * On invoke, returns one of three values read from owner.Oo1ll11(): kind 0 picks lIoIol1oOI(),
 * kind 1 picks l111I1OOlI() and any other kind picks l1lIlIl().
 */
package novel.chapterlist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ChapterListSourceProvider extends Lambda implements Function0 {
    public final int kind;
    public final ChapterRepository owner;

    public ChapterListSourceProvider(final ChapterRepository owner, final int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.Oo1ll11().lIoIol1oOI();
            case 1:
                return owner.Oo1ll11().l111I1OOlI();
            default:
                return owner.Oo1ll11().l1lIlIl();
        }
    }
}
