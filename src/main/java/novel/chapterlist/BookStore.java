package novel.chapterlist;

import java.util.List;

import kotlin.Unit;

import uv.pn.tn.data.entities.BookChapter;

/**
 * The chapter list page's observers: kind 0 takes the file URI of a "save_content" event and exports
 * the chapters there; kind 1 takes the book's chapters, shows them and scrolls to the current one
 * (the view model's currentTitle), whose position the title text's click returns to.
 */
public final class BookStore implements ChapterListUpdateBlock {
    public final ChapterListFragment fragment;
    public final int kind;

    public BookStore(ChapterListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                fragment.exportChapters((String) value);
                return Unit.INSTANCE;
            default:
                List chapters = (List) value;
                String currentTitle = fragment.getViewModel().currentTitle;
                fragment.getAdapter().setItems(chapters);
                for (int i = 0; i < chapters.size(); i++) {
                    if (currentTitle.equals(((BookChapter) chapters.get(i)).getTitle())) {
                        fragment.selectedIndex = i;
                        break;
                    }
                }
                fragment.getBinding().titleText.setText(currentTitle);
                fragment.getLayoutManager().IIOloIo(fragment.selectedIndex, 0);
                return Unit.INSTANCE;
        }
    }
}
