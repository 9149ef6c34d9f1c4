/*
 * Declares no members; ChapterListFragment implements it as a marker type.
 */
package novel.chapterlist;

public interface ChapterListHost {}
