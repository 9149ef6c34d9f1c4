/*
 * Puts BookSourceAdapter in a real RecyclerView inside a shown BookSourceSelectDialog. It checks
 * that clicking a row sends that row's source URL as a fragment result and dismisses the dialog.
 * part builds entries that hold only a name and a URL.
 */
package app.book.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.main.data.entities.BookSourcePart;

@RunWith(RobolectricTestRunner.class)
public class BookSourceAdapterTest {
    private static BookSourcePart part(String name, String url) {
        BookSourcePart part = new BookSourcePart();
        part.setBookSourceName(name);
        part.setBookSourceUrl(url);
        return part;
    }

    @Test
    public void clickingARowPicksItsSourceAndClosesTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        String[] picked = new String[1];
        // The listener is registered first so that the result set on click has a receiver.
        fragments.setFragmentResultListener(BookSourceSelectDialog.REQUEST_KEY, activity,
                (key, result) -> picked[0] = result.getString("bookSourceUrl"));
        BookSourceSelectDialog dialog = new BookSourceSelectDialog();
        dialog.show(fragments, "select");
        // Runs the show transaction now so the dialog is added before the adapter uses it.
        fragments.executePendingTransactions();

        BookSourceAdapter adapter = new BookSourceAdapter(dialog, activity);
        adapter.replaceItems(Arrays.asList(part("Moon", "https://moon.example"), part("Sun", "https://sun.example")));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An exact measure and layout give the list its children without attaching it to a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Child 1 is Sun, the second item.
        list.getChildAt(1).performClick();
        // Draining the main looper lets pending main-thread work, including the dismiss, run
        // before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals("https://sun.example", picked[0]);
        assertEquals(null, fragments.findFragmentByTag("select"));
    }
}
