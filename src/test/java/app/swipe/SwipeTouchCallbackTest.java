/*
 * Checks the swipe touch callback on a vertical list: its movement flags match the expected packed
 * value. Its clearView restores the elevation saved under the previous-elevation tag, resets the
 * horizontal translation and forwards the call to the listener. The listener accepts every move
 * and records the RecyclerView it is handed.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.duoduo.books.novel.R;

@RunWith(RobolectricTestRunner.class)
public class SwipeTouchCallbackTest {
    @Test
    public void aVerticalListDragsUpDownSwipesSidewaysAndEndsWithTheElevationBack() {
        RecyclerView[] ended = new RecyclerView[1];
        SwipeTouchCallback callback = new SwipeTouchCallback(new SwipeCallbackListener() {
            @Override
            public boolean onMove(int fromPosition, int toPosition) {
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                ended[0] = recyclerView;
            }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        View item = new View(list.getContext());
        // ViewHolder is abstract, so an empty anonymous subclass wraps the plain view.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {};

        // Drag and swipe directions are packed into one int, so changing either set of directions
        // changes this value.
        assertEquals(199695, callback.getMovementFlags(list, holder));

        // Sets up the state a drag leaves behind: an elevation stored in the tag and a sideways
        // offset of 30 px.
        item.setTag(R.id.item_touch_helper_previous_elevation, 4f);
        item.setTranslationX(30f);
        callback.clearView(list, holder);
        assertEquals(4f, item.getElevation(), 0f);
        assertEquals(0f, item.getTranslationX(), 0f);
        // The listener receives the same RecyclerView that clearView was given.
        assertSame(list, ended[0]);
    }
}
