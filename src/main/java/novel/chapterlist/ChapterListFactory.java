/*
 * Supplies an object on demand for a ChapterRepository, by a kind chosen at construction. Kind 0
 * calls the repository's OIo1() and returns a new EW(1); any other kind passes OIo1()'s result,
 * together with the repository, to a new TimeoutBlock.
 */
package novel.chapterlist;

import k.EW;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;

public final class ChapterListFactory implements Function0 {

    public final int kind;
    public final ChapterRepository owner;

    public ChapterListFactory(ChapterRepository chapterRepository, int i) {
        this.kind = i;
        this.owner = chapterRepository;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ChapterRepository repository = this.owner;
        switch (i) {
            case 0:
                KProperty[] properties = ChapterRepository.DELEGATED_PROPERTIES;
                // The result is dropped, so only the call itself happens before EW is built.
                repository.OIo1();
                Object value = new EW(1);
                return value;
            default:
                KProperty[] properties2 = ChapterRepository.DELEGATED_PROPERTIES;
                return new TimeoutBlock(repository.OIo1(), repository);
        }
    }
}
