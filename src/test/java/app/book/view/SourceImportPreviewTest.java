package app.book.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapters.BookSourceDaoImpl;
import container.AppContainer;
import uv.pn.tn.data.entities.BookSource;

/** The import preview reads two sources from JSON, one is unchecked, and OK stores the other. */
@RunWith(RobolectricTestRunner.class)
public class SourceImportPreviewTest {
    @Test
    public void importsTheCheckedSources() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment preview = SearchFragment.newInstance(
                "[{\"bookSourceUrl\":\"https://a.example\",\"bookSourceName\":\"A\"},"
                        + "{\"bookSourceUrl\":\"https://b.example\",\"bookSourceName\":\"B\"}]");
        preview.show(host.getSupportFragmentManager(), "preview");
        waitFor(() -> preview.getToastUtil().countData.getValue() != null);
        assertEquals("2/2", preview.getBinding().messageView.getText().toString());

        preview.getToastUtil().checks.set(1, Boolean.FALSE);
        ViewGroup buttons = (ViewGroup) preview.getBinding().root.getChildAt(3);
        buttons.getChildAt(1).performClick();
        BookSourceDaoImpl dao = (BookSourceDaoImpl) AppContainer.getInstance().getBookSourceDao();
        waitFor(() -> !dao.getAllBookSources().isEmpty() && !preview.isAdded());
        List<BookSource> stored = dao.getAllBookSources();
        assertEquals(1, stored.size());
        assertEquals("A", stored.get(0).getBookSourceName());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
