/*
 * Shows a dialog configured by CancelDialogAction and checks both buttons. The positive one hands
 * the action's text to the continuation wrapped in SizedBuffer. The negative one, labelled Cancel,
 * resumes the separate onCancel continuation once, with null. Waiter is a continuation that
 * records every value it is resumed with, in order.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import alert.AppDialog;
import app.dialog.DialogBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class CancelDialogActionTest {
    /**
     * Keeps each resumed value as given, without unwrapping any failure.
     */
    private static final class Waiter implements continuation.Continuation {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * Each call builds a fresh activity and builder, applies the action, then creates and shows
     * the dialog so its buttons exist.
     */
    private static AppDialog shown(SizedBuffer owner, Waiter onCancel) {
        DialogBuilder builder = new DialogBuilder(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        new CancelDialogAction(owner, "chapter 1", onCancel).invoke(builder);
        AppDialog dialog = builder.state.create();
        dialog.show();
        return dialog;
    }

    @Test
    public void okHandsTheTextOnAndCancelResumesTheWaiterWithNothing() {
        Waiter caller = new Waiter();
        Waiter onCancel = new Waiter();
        shown(new SizedBuffer(caller), onCancel).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("chapter 1", caller.results.get(0));

        // A second dialog on a fresh activity, so the negative button is clicked on an untouched
        // dialog.
        AppDialog dialog = shown(new SizedBuffer(caller), onCancel);
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, onCancel.results.size());
        // The cancel path must resume with a bare null, not a result object.
        assertNull(onCancel.results.get(0));
    }
}
