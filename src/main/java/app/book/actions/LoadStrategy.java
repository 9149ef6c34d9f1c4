/*
 * Tells the shelf lists when two Book items are the same row and when a row must be redrawn.
 * Identity is the bookUrl. Content is the name, author, cover URL and current chapter index. Both
 * items must be Book.
 */
package app.book.actions;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import uv.pn.tn.data.entities.Book;

/** Kind 5: shelf books, the same book when of one bookUrl, unchanged while what the shelf shows is. */
public final class LoadStrategy extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public LoadStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Objects.equals lets two null URLs count as the same book.
        return Objects.equals(((Book) oldItem).getBookUrl(), ((Book) newItem).getBookUrl());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Book oldBook = (Book) oldItem;
        Book newBook = (Book) newItem;
        // Changes to other Book fields cause no redraw, while a new chapter index, say 4 to 5,
        // does.
        return Objects.equals(oldBook.getName(), newBook.getName()) && Objects.equals(oldBook.getAuthor(), newBook.getAuthor())
                && Objects.equals(oldBook.getCoverUrl(), newBook.getCoverUrl()) && oldBook.getDurChapterIndex() == newBook.getDurChapterIndex();
    }
}
