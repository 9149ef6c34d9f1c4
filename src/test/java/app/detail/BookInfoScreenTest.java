package app.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.duoduo.books.novel.R;

import app.host.ActivityHost;

@RunWith(RobolectricTestRunner.class)
public class BookInfoScreenTest {
    @Test
    public void theBookInfoScreenShowsItsLayout() {
        ActivityHost screen = Robolectric.buildActivity(ActivityHost.class).setup().get();
        assertSame(screen.getBinding().descText, screen.findViewById(R.id.tv_name));
        assertNotNull(screen.findViewById(R.id.iv_cover));
        assertNotNull(screen.findViewById(R.id.tv_author));
    }
}
