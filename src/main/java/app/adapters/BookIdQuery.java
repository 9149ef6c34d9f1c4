/*
 * Runs one parameterised SELECT over books for a single group id and maps each row with
 * BookDaoQuery.readBook, newest durChapterTime first. The statement is closed in finally, even
 * when mapping throws.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import uv.pn.tn.data.entities.Book;

/**
 * The books of one user group: those whose group bits include the group id.
 */
public final class BookIdQuery implements Function1<Object, Object> {
    public final BookDaoImpl dao;
    public final long groupId;

    public BookIdQuery(BookDaoImpl dao, long groupId) {
        this.dao = dao;
        this.groupId = groupId;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("select * from books where (`group` & ?) > 0 order by durChapterTime desc");
        try {
            // The id acts as a mask on placeholder 1. With groupId 4, a book in group 6 gives 6 &
            // 4 = 4 and is listed, but group 3 gives 0 and is not; groupId 0 matches nothing.
            statement.bindLong(1, groupId);
            List<Book> result = new ArrayList<>();
            while (statement.step()) {
                result.add(BookDaoQuery.readBook(statement));
            }
            return result;
        } finally {
            statement.close();
        }
    }
}
