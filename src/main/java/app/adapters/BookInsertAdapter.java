/*
 * Writes a Book as one row of books with INSERT OR REPLACE, so a row that clashes with an existing
 * key overwrites it instead of failing. Room prepares createQuery's SQL and calls bind for each
 * entity, which fills the 18 placeholders in the statement's column order. The row it writes is
 * what BookDaoQuery.readBook reads back.
 */
package app.adapters;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import uv.pn.tn.data.entities.Book;

public final class BookInsertAdapter extends EntityInsertAdapter<Book> {
    public final BookDaoImpl dao;

    public BookInsertAdapter(BookDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `books` (`bookUrl`,`name`,`author`,`origin`,`originName`,`coverUrl`,`customCoverUrl`,`charset`,`type`,`group`,`order`,`durChapterTime`,`latestChapterTime`,`lastChapterIndex`,`ttsEngine`,`isFavorite`,`durChapterIndex`,`durChapterPos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Book book) {
        // Placeholder indexes are 1-based and must follow the column list in createQuery, so
        // adding or moving a column means renumbering every bind after it. bookUrl is bound as
        // text with no null branch.
        statement.bindText(1, book.getBookUrl());
        // Optional text fields bind SQL NULL when null, which readBook turns back into null.
        if (book.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, book.getName());
        }
        if (book.getAuthor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, book.getAuthor());
        }
        if (book.getOrigin() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, book.getOrigin());
        }
        if (book.getOriginName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, book.getOriginName());
        }
        if (book.getCoverUrl() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, book.getCoverUrl());
        }
        if (book.getCustomCoverUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, book.getCustomCoverUrl());
        }
        if (book.getCharset() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, book.getCharset());
        }
        statement.bindLong(9, book.getType());
        // group is bound as the full long mask that the group queries test with &.
        statement.bindLong(10, book.getGroup());
        statement.bindLong(11, book.getOrder());
        statement.bindLong(12, book.getDurChapterTime());
        statement.bindLong(13, book.getLatestChapterTime());
        statement.bindLong(14, book.getLastChapterIndex());
        if (book.getTtsEngine() == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, book.getTtsEngine());
        }
        // The boolean becomes 1 or 0, and readBook reads any nonzero value back as true.
        statement.bindLong(16, book.isFavorite() ? 1L : 0L);
        statement.bindLong(17, book.getDurChapterIndex());
        statement.bindLong(18, book.getDurChapterPos());
    }
}
