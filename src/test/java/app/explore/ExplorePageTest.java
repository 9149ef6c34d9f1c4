/*
 * Shows ExploreSectionFragment pages inside a fresh activity and reads what they display. show
 * passes the page type as the "type" argument and attaches the page synchronously; texts gathers
 * every TextView's text, each followed by '|'. One test matches types 0, 1 and 2 against the
 * recommend, man and female lists of the bundled explore data. The other taps two books in a row:
 * only the first may start a lookup, which opens ActivityHost with the tapped name.
 */
package app.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.explore2.ExploreViewModel;
import app.fetch.ExploreStore;
import app.host.ActivityHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A discovery page shows the bundled books of its type; a tap on a book starts its lookup, once a second. */
@RunWith(RobolectricTestRunner.class)
public class ExplorePageTest {

    private static ExploreSectionFragment show(int type) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExploreSectionFragment page = new ExploreSectionFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        page.setArguments(arguments);
        // commitNow attaches the page before returning, so requireView works once the looper is
        // idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The '|' after each text lets a lookup of a name plus '|' match only text that ends with that
     * name.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void eachTypeShowsItsBundledBooks() {
        ExploreData.Category data = ((ExploreData.DataRoot) ExploreStore.exploreData.getValue()).getCategory();
        List<?>[] types = {data.getRecommend(), data.getMan(), data.getFemale()};
        for (int type = 0; type < types.length; type++) {
            StringBuilder shown = new StringBuilder();
            texts(show(type).requireView(), shown);
            int found = 0;
            for (Object book : types[type]) {
                found += shown.indexOf(((ExploreData.Book) book).getBookName() + "|") >= 0 ? 1 : 0;
            }
            // At least six names must appear, not every one, and the message prints all shown text
            // on failure.
            assertTrue(type + ": " + shown, found >= 6);
            // (type + 1) % 3 checks type 0 against 1, 1 against 2 and 2 against 0, so no page may
            // show a name from the next list.
            for (Object book : types[(type + 1) % types.length]) {
                assertTrue(shown.indexOf(((ExploreData.Book) book).getBookName() + "|") < 0);
            }
        }
    }

    @Test
    public void aTapOnABookLooksItUpOnceASecond() throws InterruptedException {
        ExploreSectionFragment page = show(1);
        RecyclerView row = page.requireView().findViewById(com.duoduo.books.novel.R.id.explore_h_list);
        View book = row.getChildAt(0);
        book.performClick();
        ExploreViewModel viewModel = (ExploreViewModel) page.viewModel.getValue();
        Object job = viewModel.loadJob;
        assertNotNull(job);
        // The second tap comes while the first job is still set, and the job must stay the same
        // object.
        row.getChildAt(1).performClick();
        assertEquals(job, viewModel.loadJob);
        Intent opened = null;
        // Waits up to 100 × 20 ms = 2 s for the lookup to start an activity.
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals(ActivityHost.class.getName(), opened.getComponent().getClassName());
        assertEquals(((TextView) book.findViewById(com.duoduo.books.novel.R.id.tvName)).getText(), opened.getStringExtra("name"));
    }
}
