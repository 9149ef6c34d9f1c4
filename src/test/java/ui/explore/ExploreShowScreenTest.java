package ui.explore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.duoduo.books.novel.R;

import screen.ExploreFragment;

@RunWith(RobolectricTestRunner.class)
public class ExploreShowScreenTest {
    @Test
    public void theScreenShowsItsTitleBarAndList() {
        ExploreFragment screen = Robolectric.buildActivity(ExploreFragment.class).setup().get();
        assertSame(screen.getBinding().getRoot(), screen.findViewById(R.id.recycler_view).getParent());
        assertNotNull(screen.findViewById(R.id.title_bar));
        assertNotNull(screen.findViewById(R.id.content_view));
    }
}
