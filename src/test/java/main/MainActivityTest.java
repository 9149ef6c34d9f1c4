/*
 * Checks the launcher's main screen under Robolectric. The shelf page shows stored books, and each
 * bottom tab shows its page. The discovery page lists bundled books of three types. A discovery
 * book without a source opens a reader with the no-source message, and my-config rows open their
 * screens. Two quick shelf taps after a recreate scroll the list to its top. The helpers launch
 * and settle, tap and settle, take the current pager page from activity.fragments, and gather its
 * visible text through Start.texts.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.host.ActivityHost;

import app.bookshelf.BookStore;
import app.explore.ExploreData;
import app.explore2.ExploreFragment;
import app.fetch.ExploreStore;
import app.settings.mine.MineSettingsFragment;

import bf.CS;

import com.duoduo.books.novel.R;

import history.HostActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import preference.ConfigActivity;
import preference.ConfigActivityTest;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * checkActivities is switched on only after setup, so starts during setup are not checked
     * against the manifest. The helper settles once before returning.
     */
    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).checkActivities(true);
        Start.settle();
        return activity;
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        Start.settle();
    }

    private static Fragment page(MainActivity activity) {
        // The page is the fragment at the pager's current index, so activity.fragments must follow
        // the pager's order.
        return activity.fragments.get(activity.getBinding().viewPager.getCurrentItem());
    }

    private static String texts(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        Start.texts(page(activity).requireView(), out);
        return out.toString();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void startsOnTheBookshelfWithTheSavedBook() {
        Book book = new Book();
        book.setBookUrl("https://example.org/shelf/1");
        book.setName("测试之书");
        book.setAuthor("某作者");
        AppContainer.getInstance().getBookDao().insertBooks(book);
        MainActivity activity = launch();
        // No tap is needed: the shelf is the starting page.
        assertTrue(page(activity) instanceof BookStore);
        // The gathered text is also the failure message, so a failing run prints what was shown.
        assertTrue(texts(activity), texts(activity).contains("测试之书"));
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity activity = launch();
        // Tabs are visited out of order and then back to the shelf, so every check follows a page
        // change.
        tap(activity, R.id.menu_discovery);
        assertTrue(page(activity) instanceof ExploreFragment);
        tap(activity, R.id.menu_my_config);
        assertTrue(page(activity) instanceof MineSettingsFragment);
        tap(activity, R.id.menu_bookshelf);
        assertTrue(page(activity) instanceof BookStore);
    }

    @Test
    public void discoveryShowsTheBundledBooksOfEachType() {
        MainActivity activity = launch();
        tap(activity, R.id.menu_discovery);
        // The bundled data is read from ExploreStore after the tab is shown. Its three lists are
        // taken in the order recommend, man, female, matching the inner pager's pages 0 to 2.
        ExploreData.Category data = ((ExploreData.DataRoot) ExploreStore.exploreData.getValue()).getCategory();
        List<?>[] types = {data.getRecommend(), data.getMan(), data.getFemale()};
        for (int type = 0; type < types.length; type++) {
            ((ExploreFragment) page(activity)).getBinding().viewPager.setCurrentItem(type, false);
            // The inner page is switched without smooth scrolling, and the settle lets the chosen
            // page show before its text is read.
            Start.settle();
            String shown = texts(activity);
            int found = 0;
            for (Object book : types[type]) {
                // Counts list names that appear in the shown text. Only at least 6 per type are
                // required, not the whole list.
                found += shown.contains(((ExploreData.Book) book).getBookName()) ? 1 : 0;
            }
            assertTrue(type + ": " + shown, found >= 6);
        }
    }

    @Test
    public void startReadingADiscoveryBookSaysItHasNoSource() {
        MainActivity activity = launch();
        tap(activity, R.id.menu_discovery);
        ((RecyclerView) page(activity).requireView().findViewById(R.id.explore_h_list)).getChildAt(0).performClick();
        Start.settle();
        // The tapped book's intent is read from the application's shadow, not the activity's.
        ActivityHost info = Robolectric.buildActivity(ActivityHost.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.tv_read).performClick();
        CS reader = Robolectric.buildActivity(CS.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // Polls up to 20 settles until the current page has text, then compares that text with the
        // book_no_source string.
        for (int i = 0; i < 20 && reader.getPageView().getCurPage().view.getText().length() == 0; i++) {
            Start.settle();
        }
        assertEquals(activity.getString(R.string.book_no_source), reader.getPageView().getCurPage().view.getText().toString());
    }

    @Test
    public void aMyConfigRowOpensItsScreen() {
        MainActivity activity = launch();
        tap(activity, R.id.menu_my_config);
        activity.findViewById(R.id.ll_setting_history).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only the target class name is compared; building HostActivity from the intent also
        // checks that it sets up without throwing.
        assertEquals(HostActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(HostActivity.class, started).setup().get() != null);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aFingerTapOnOtherSettingsOpensThem() {
        MainActivity activity = launch();
        tap(activity, R.id.menu_my_config);
        View other = activity.findViewById(R.id.img_other_setting);
        int[] at = new int[2];
        other.getLocationInWindow(at);
        // Aims at the centre of img_other_setting in window coordinates. The down and up events
        // (times 0 and 10) go to the decor view, so any view laid over the icon would take the
        // tap, which performClick would skip.
        float x = at[0] + other.getWidth() / 2f, y = at[1] + other.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        Start.settle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The settings screen is told which page to show through the configTag extra, and that
        // page must hold a cover_rule preference.
        assertEquals("otherConfig", started.getStringExtra("configTag"));
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class, started).setup().get();
        assertTrue(ConfigActivityTest.page(settings).findPreference("cover_rule") != null);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void twoQuickTapsOnTheShelfAfterTheScreenIsMadeAnewScrollItToItsTop() {
        // Thirty books make the shelf scroll; 29 is the last position.
        for (int i = 0; i < 30; i++) {
            Book book = new Book();
            book.setBookUrl("https://example.org/shelf/" + i);
            book.setName("书" + i);
            AppContainer.getInstance().getBookDao().insertBooks(book);
        }
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(screen.get().getApplication()).checkActivities(true);
        // recreate replaces the activity, so the lookups below go through screen.get() to reach
        // the new instance.
        screen.recreate();
        Start.settle();
        RecyclerView books = screen.get().findViewById(R.id.rv_bookshelf);
        books.scrollToPosition(29);
        Start.settle();
        // A positive offset proves the list was scrolled before the taps.
        assertTrue(books.computeVerticalScrollOffset() > 0);
        // Two clicks on the already shown shelf tab, with no settle between them.
        screen.get().findViewById(R.id.menu_bookshelf).performClick();
        screen.get().findViewById(R.id.menu_bookshelf).performClick();
        Start.settle();
        assertEquals(0, books.computeVerticalScrollOffset());
        // Clears the thirty books afterwards; this runs only if both assertions pass.
        AppContainer.getInstance().clearAllTables();
    }
}
