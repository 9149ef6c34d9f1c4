package bookmark;

import androidx.appcompat.app.AppCompatActivity;

/** The bookmarks screen. */
public class BookmarkActivity extends AppCompatActivity {
}
