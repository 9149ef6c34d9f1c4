/*
 * This is Room's update adapter for books. createQuery rewrites the eighteen listed columns of the
 * row whose bookUrl matches. bind reuses the DAO's insert binding for those columns and then binds
 * the key.
 */
package app.adapters;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.Book;

public final class BookUpdateAdapter extends EntityDeleteOrUpdateAdapter<Book> {
    public final BookDaoImpl dao;

    public BookUpdateAdapter(BookDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement instead of replacing another
        // row. bookUrl is both set and matched, so the key keeps its value.
        return "UPDATE OR ABORT `books` SET `bookUrl` = ?,`name` = ?,`author` = ?,`origin` = ?,`originName` = ?,`coverUrl` = ?,`customCoverUrl` = ?,`charset` = ?,`type` = ?,`group` = ?,`order` = ?,`durChapterTime` = ?,`latestChapterTime` = ?,`lastChapterIndex` = ?,`ttsEngine` = ?,`isFavorite` = ?,`durChapterIndex` = ?,`durChapterPos` = ? WHERE `bookUrl` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Book book) {
        // The SET columns bind as the insert binds them; the key of the WHERE clause comes last.
        dao.insertAdapter.bind(statement, book);
        // Slots 1 to 18 line up only while the SET list keeps the insert's column order, and slot
        // 19 is the WHERE key.
        statement.bindText(19, book.getBookUrl());
    }
}
