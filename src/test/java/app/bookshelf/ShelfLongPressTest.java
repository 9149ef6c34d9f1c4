/*
 * Puts the BookStore fragment into a plain activity with one stored book, waits for its shelf list
 * to show a row, long-presses that row and checks the Intent it starts. shelf walks the view tree
 * depth first and returns the first RecyclerView that already has a child, so empty lists
 * elsewhere in the layout are passed over.
 */
package app.bookshelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.host.ActivityHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;

@RunWith(RobolectricTestRunner.class)
public class ShelfLongPressTest {
    @Before
    public void emptyTables() {
        // Clearing first makes the inserted book the only one, so it is the shelf's first row.
        AppContainer.getInstance().clearAllTables();
    }

    private static RecyclerView shelf(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shelf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aLongPressOnAShelfBookOpensItsInfoScreen() throws Exception {
        Book book = new Book();
        book.setBookUrl("https://example.org/shelf/long");
        book.setName("长按之书");
        AppContainer.getInstance().getBookDao().insertBooks(book);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment before polling starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BookStore()).commitNow();
        RecyclerView list = null;
        // Polls up to 100 rounds of 20 ms, idling the main looper each round so the shelf can load
        // and bind its rows.
        for (int i = 0; i < 100 && list == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list = shelf(activity.getWindow().getDecorView());
        }
        // Row 0 holds the only book inserted.
        list.getChildAt(0).performLongClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.org/shelf/long", started.getStringExtra("bookUrl"));
    }
}
