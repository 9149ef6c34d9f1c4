/*
 * Opens each screen reachable from the launcher's menus and my-tab rows. For each one it checks
 * that exactly one shown Toolbar is found in the window, with the expected title. bar walks the
 * decor view tree for shown Toolbars. next builds whatever activity the last start named. menu
 * selects an options item through onMenuItemSelected and builds the screen that item started.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

/** Each screen opened from the launcher shows one bar, with its own title (the web page its page's). */
@RunWith(RobolectricTestRunner.class)
public class ScreenTitlesTest {
    /** The title of the screen's one visible bar. */
    public static String bar(Activity screen) {
        // Settles first, so titles set after setup are in place.
        Start.settle();
        List<Toolbar> bars = new ArrayList<>();
        bars(screen.getWindow().getDecorView(), bars);
        // Exactly one bar: a hidden bar is skipped by the walk, while a second shown one fails the
        // test.
        assertEquals(1, bars.size());
        return String.valueOf(bars.get(0).getTitle());
    }

    private static void bars(View view, List<Toolbar> out) {
        // isShown is false when the view or any ancestor is not visible. Such a view is neither
        // added nor searched, so a hidden subtree is pruned whole.
        if (view.isShown() && view instanceof Toolbar) {
            out.add((Toolbar) view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bars(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is loaded from the intent's component name, so any started activity can be
        // built. asSubclass throws if that class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static Activity menu(Activity activity, int id) throws Exception {
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, shadowOf(activity).getOptionsMenu().findItem(id));
        return next(activity);
    }

    @Test
    public void eachScreenShowsOneBarWithItsOwnTitle() throws Exception {
        // Empties the tables so the single book is the first row on the arrange screen.
        AppContainer.getInstance().clearAllTables();
        Book book = new Book();
        book.setBookUrl("https://example.org/1");
        book.setName("甲书");
        AppContainer.getInstance().getBookDao().insertBooks(book);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getApplication()).checkActivities(true);
        Start.settle();
        assertEquals("搜索", bar(menu(main, R.id.menu_search)));
        Activity arrange = menu(main, R.id.menu_arrange_book);
        assertEquals("书籍整理", bar(arrange));
        ((androidx.recyclerview.widget.RecyclerView) arrange.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Tapping the arrange screen's first row opens that book's details.
        assertEquals("书籍详情", bar(next(arrange)));

        main.findViewById(R.id.menu_my_config).performClick();
        Start.settle();
        main.findViewById(R.id.ll_setting_mark).performClick();
        assertEquals("书签", bar(next(main)));
        main.findViewById(R.id.ll_setting_download).performClick();
        assertEquals("下载管理", bar(next(main)));
        main.findViewById(R.id.ll_setting_rule).performClick();
        Activity rules = next(main);
        assertEquals("替换规则", bar(rules));
        assertEquals("编辑替换规则", bar(menu(rules, R.id.menu_add_replace_rule)));
        main.findViewById(R.id.ll_setting_sm).performClick();
        Activity web = next(main);
        WebView page = web.findViewById(R.id.web_view);
        // Hands the web view's chrome client a received title, as a loaded page would; the bar
        // then shows the page's title.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "免责声明");
        assertEquals("免责声明", bar(web));
    }
}
