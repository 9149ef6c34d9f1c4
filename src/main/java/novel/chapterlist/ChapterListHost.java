package novel.chapterlist;

/**
 * The chapter list page; ChapterListFragment implements it.
 */
public interface ChapterListHost {
    void setupExportAction();
}
