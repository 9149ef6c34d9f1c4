package app.book.view;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.adapters.BookSourceDaoImpl;
import container.AppContainer;
import uv.pn.tn.data.entities.BookSource;

/**
 * The import preview's work reads two sources from JSON; with one unchecked, the import stores the
 * other. (Run in the test's thread: a test that starts Dispatchers.Main first leaves ExplorePageTest's
 * main-thread callbacks unrun.)
 */
@RunWith(RobolectricTestRunner.class)
public class SourceImportPreviewTest {
    /** The database outlives a test: each starts from empty tables. */
    @Before
    public void emptyTables() {
        AppContainer.getInstance().clearAllTables();
    }

    @Test
    public void importsTheCheckedSources() {
        ToastUtil viewModel = new ToastUtil(RuntimeEnvironment.getApplication());
        viewModel.text = "[{\"bookSourceUrl\":\"https://a.example\",\"bookSourceName\":\"A\"},"
                + "{\"bookSourceUrl\":\"https://b.example\",\"bookSourceName\":\"B\"}]";
        new OwnerSuspend(viewModel, null, 0).invoke(null, null);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(2), viewModel.countData.getValue());

        viewModel.checks.set(1, Boolean.FALSE);
        new OwnerSuspend(viewModel, null, 1).invoke(null, null);
        BookSourceDaoImpl dao = (BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao();
        List<BookSource> stored = dao.getAllBookSources();
        assertEquals(1, stored.size());
        assertEquals("A", stored.get(0).getBookSourceName());
        app.booksource.util.AppUtils.deleteSource(0, "https://a.example");

        viewModel.text = "not json";
        new OwnerSuspend(viewModel, null, 0).invoke(null, null);
        ShadowLooper.idleMainLooper();
        assertEquals("格式不对", viewModel.errorData.getValue());
    }
}
