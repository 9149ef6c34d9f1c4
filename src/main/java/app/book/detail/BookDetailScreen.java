package app.book.detail;

import androidx.appcompat.app.AppCompatActivity;

import uv.pn.tn.data.entities.Book;

/** The detail screen of one book, which asks before it puts the book on the bookshelf. */
public class BookDetailScreen extends AppCompatActivity {
    public Book book;
}
