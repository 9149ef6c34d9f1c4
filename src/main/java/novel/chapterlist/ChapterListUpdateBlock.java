package novel.chapterlist;

/** An observer block that TypedDelegate kind 6 runs; BookStore is the chapter list page's. */
public interface ChapterListUpdateBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
