/*
 * Updates existing chapter rows on a connection with one statement step per chapter. For the row
 * matched by bookUrl and index, it sets url, title, the volume flag, end and variable. The second
 * constructor copies an array of the other chapter type into the entity array type.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.BookChapter;

/**
 * Kind 1 writes the given chapters back to their rows (keyed by bookUrl and index).
 */
public final class ButtonAction implements Function1<Object, Object> {
    public final ChapterDao dao;
    public final BookChapter[] chapters;
    public final int kind;

    public ButtonAction(ChapterDao dao, BookChapter[] chapters, int kind) {
        this.dao = dao;
        this.chapters = chapters;
        this.kind = kind;
    }

    /** The same for chapters held under the entity's interface; each is the entity itself. */
    public ButtonAction(ChapterDao dao, novel.reader.app.data.entities.BookChapter[] chapters, int kind) {
        // Arrays.copyOf with a target class throws ArrayStoreException for any element that is not
        // a uv.pn.tn BookChapter.
        this(dao, java.util.Arrays.copyOf(chapters, chapters.length, BookChapter[].class), kind);
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "UPDATE OR ABORT `chapters` SET `url` = ?,`title` = ?,`isVolume` = ?,`end` = ?,`variable` = ?"
                        + " WHERE `bookUrl` = ? AND `index` = ?");
        try {
            for (BookChapter chapter : chapters) {
                // The prepared statement is reused for every chapter. Resetting it and clearing
                // its bindings keeps any value from the previous chapter from carrying over.
                statement.reset();
                statement.clearBindings();
                SizedBuffer.bindNullable(statement, 1, chapter.getUrl());
                SizedBuffer.bindNullable(statement, 2, chapter.getTitle());
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(3, chapter.isVolume() ? 1L : 0L);
                // end is nullable, and unboxing null for bindLong would throw
                // NullPointerException, so a null end binds SQL NULL.
                if (chapter.getEnd() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, chapter.getEnd());
                }
                SizedBuffer.bindNullable(statement, 5, chapter.getVariable());
                statement.bindText(6, chapter.getBookUrl());
                statement.bindLong(7, chapter.getIndex());
                // A chapter with no matching row changes nothing and raises no error.
                statement.step();
            }
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
