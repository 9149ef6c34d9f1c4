/*
 * Checks that the replace-rule screen's binding exposes its three slots as the views found by id:
 * the recycler list, the selection action bar and the title bar, in that order. assertSame
 * requires the very same view instances, not equal ones.
 */
package app.replacerule;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.duoduo.books.novel.R;

import app.ui.binding.LinearLayoutBinding;
import replace.ReplaceRuleFragment;

@RunWith(RobolectricTestRunner.class)
public class ReplaceRuleScreenTest {
    @Test
    public void theScreenTheMyConfigRowOpensShowsItsListAndBars() {
        ReplaceRuleFragment screen = Robolectric.buildActivity(ReplaceRuleFragment.class).setup().get();
        LinearLayoutBinding binding = screen.getBinding();
        assertSame(binding.firstSlot, screen.findViewById(R.id.recycler_view));
        assertSame(binding.secondSlot, screen.findViewById(R.id.select_action_bar));
        assertSame(binding.thirdSlot, screen.findViewById(R.id.title_bar));
    }
}
