package novel.chapterlist;

/** The chapter list page's observer block; BookStore is the one the page registers. */
public interface ChapterListUpdateBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
