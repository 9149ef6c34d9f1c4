package novel.chapterlist;

/** An observer block that TypedDelegate kind 4 runs. */
public interface ChapterListObserveBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
