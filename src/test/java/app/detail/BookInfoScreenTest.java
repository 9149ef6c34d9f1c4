package app.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.duoduo.books.novel.R;

import app.host.ActivityHost;

@RunWith(RobolectricTestRunner.class)
public class BookInfoScreenTest {
    /** The view-model factory androidx keeps for the first Application would hand the next test's view models this test's one. */
    @After
    public void forgetTheFactory() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void theBookInfoScreenShowsItsLayout() {
        ActivityHost screen = Robolectric.buildActivity(ActivityHost.class).setup().get();
        assertSame(screen.getBinding().descText, screen.findViewById(R.id.tv_name));
        assertNotNull(screen.findViewById(R.id.iv_cover));
        assertNotNull(screen.findViewById(R.id.tv_author));
    }
}
