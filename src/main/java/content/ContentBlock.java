package content;

import kotlin.jvm.functions.Function3;

import app.reader.PlaybackController;
import novel.reader.app.data.entities.BookChapter;

/**
 * A chapter's content, once fetched. Kind 4 (audio books): the content is the chapter's media
 * URL; while the chapter is still the current one it becomes the URL played.
 */
public final class ContentBlock implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final BookChapter chapter;

    public ContentBlock(int kind, BookChapter chapter, Object continuation, boolean flag) {
        this.kind = kind;
        this.chapter = chapter;
    }

    @Override
    public Object invoke(Object scope, Object content, Object continuation) {
        if (chapter.getIndex() == PlaybackController.currentIndex) {
            PlaybackController.currentUrl = (String) content;
            PlaybackController.sendPlayCommand();
        }
        return kotlin.Unit.INSTANCE;
    }
}
