/*
 * Checks that ui.explore.SizedBuffer, an adapter that keeps footer rows after its items, reports a
 * diffed insert at the item's own position, before the footer. It starts with one footer and the
 * item a, then updateItems adds b with an equality-based ItemCallback while an observer records
 * the start of each inserted range.
 */
package app.recycler.base;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ui.explore.SizedBuffer;

@RunWith(RobolectricTestRunner.class)
public class HeaderFooterAdapterTest {
    @Test
    public void anItemAddedBeforeTheFooterIsReportedAsInsertedBeforeIt() throws InterruptedException {
        SizedBuffer adapter = new SizedBuffer(RuntimeEnvironment.getApplication(), null);
        // The footer builder returns null because no view is ever created here; only item
        // positions are checked.
        adapter.addFooter(parent -> null);
        adapter.setItems(Arrays.asList("a"));
        List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.add("+" + positionStart);
            }
        });

        // Both callbacks compare with equals, so a matches itself and only b counts as new, giving
        // exactly one insertion.
        adapter.updateItems(Arrays.asList("a", "b"), new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        }, false);
        // The insertion is expected to be reported later, so the loop polls up to 100 times, 50 ms
        // apart, idling the main looper until one is recorded.
        for (int i = 0; i < 100 && changes.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        // The footer stays last: "b" goes in at position 1, before it.
        assertEquals(Arrays.asList("+1"), changes);
    }
}
