package bookmark;

/** The bookmarks screen (bookmarks.BookmarkActivity) under the name the my-config page opens. */
public class BookmarkActivity extends bookmarks.BookmarkActivity {
}
