package bookmark;

/** The bookmarks screen (app.activity.BookmarkActivity) under the name the my-config page opens. */
public class BookmarkActivity extends app.activity.BookmarkActivity {
}
