/*
 * Stores a cover rule as JSON in the default preferences, shows CoverRuleConfigFragment, and waits
 * for its fields to load. The enable switch, search URL and rule must then match the stored JSON.
 * An edited rule saved with secondWidget must reach BookCover's rule and close the dialog.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import databinding.ToolBarPagerBinding;
import uv.pn.tn.model.BookCover;

@RunWith(RobolectricTestRunner.class)
public class CoverRuleConfigFragmentTest {
    @Test
    public void theStoredRuleIsShownAndTheEditedOneSaved() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commit finishes the write before the fragment is shown and reads it.
        PreferenceManager.getDefaultSharedPreferences(uv.pn.tn.data.ApplicationHolder.getContext()).edit()
                .putString("coverRule", "{\"enable\":true,\"searchUrl\":\"http://127.0.0.1/s?q={{key}}\",\"coverRule\":\"img@src\"}").commit();
        CoverRuleConfigFragment dialog = new CoverRuleConfigFragment();
        dialog.show(activity.getSupportFragmentManager(), "coverRule");
        ShadowLooper.idleMainLooper();
        ToolBarPagerBinding binding = dialog.getBinding();
        // Polls up to 500 × 20 ms = 10 s until the rule field has text, idling the main looper
        // each round.
        for (int i = 0; i < 500 && binding.secondSlot.getText().length() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(binding.firstSlot.isChecked());
        assertEquals("http://127.0.0.1/s?q={{key}}", binding.thirdSlot.getText().toString());
        assertEquals("img@src", binding.secondSlot.getText().toString());

        binding.secondSlot.setText("class.cover@img@src");
        binding.secondWidget.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("class.cover@img@src", BookCover.INSTANCE.getCoverRule().getCoverRule());
        // isAdded false means the save also dismissed the dialog.
        assertFalse(dialog.isAdded());
    }
}
