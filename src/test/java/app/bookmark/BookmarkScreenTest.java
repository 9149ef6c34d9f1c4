/*
 * Starts BookmarkActivity and checks that its list sits directly in the binding's root view and
 * that the title bar is present.
 */
package app.bookmark;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.duoduo.books.novel.R;

import bookmark.BookmarkActivity;

@RunWith(RobolectricTestRunner.class)
public class BookmarkScreenTest {
    @Test
    public void theScreenTheMyConfigRowOpensShowsItsList() {
        BookmarkActivity screen = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        // assertSame requires the root view itself to be the list's parent, not just some view in
        // the tree.
        assertSame(screen.getBinding().getRoot(), screen.findViewById(R.id.recycler_view).getParent());
        assertNotNull(screen.findViewById(R.id.title_bar));
    }
}
