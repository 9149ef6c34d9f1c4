/*
 * Checks that the search-view supplier, given a host activity, returns the SearchView with id
 * search_view from the layout the host currently shows. The theme is set on the unstarted activity
 * so that setup() creates it with R.style.AppTheme. The content is then replaced by a lone
 * SearchView, and assertSame demands that exact instance.
 */
package app.search;

import static org.junit.Assert.assertSame;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.duoduo.books.novel.R;

import app.host.HostActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchViewSupplierTest {
    @Test
    public void suppliesTheSearchViewOfTheHostsLayout() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        HostActivity host = controller.setup().get();
        SearchView searchView = new SearchView(host);
        searchView.setId(R.id.search_view);
        host.setContentView(searchView);
        assertSame(searchView, new SearchViewSupplier(host, 1).invoke());
    }
}
