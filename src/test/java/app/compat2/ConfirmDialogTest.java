/*
 * Checks CompatUtils.showConfirm in an activity using the app theme. The dialog it returns must be
 * the one on screen, and its message must be the resolved sure_del string. A click on the positive
 * button must run the callback that the builder lambda installs with setYesButton.
 */
package app.compat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogBuilder;
import com.duoduo.books.novel.R;
import image.ImageResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A confirm dialog shows its title and message, and its yes button runs the caller's action. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    @Test
    public void yesRunsTheAction() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // A one-element array lets the lambda set a flag the test can read afterwards.
        boolean[] confirmed = {false};
        ImageResult dialog = CompatUtils.showConfirm(activity, R.string.draw, R.string.sure_del, builder -> {
            ((DialogBuilder) builder).setYesButton(d -> {
                confirmed[0] = true;
                return null;
            });
            return null;
        });
        // Idling the main looper runs anything the show posted before the assertions look at the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second idle lets any posted click work run before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
    }
}
