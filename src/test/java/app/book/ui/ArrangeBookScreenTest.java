package app.book.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.duoduo.books.novel.R;

import app.arrange.ArrangeBookActivity;
import app.loading.WaitDialog;

@RunWith(RobolectricTestRunner.class)
public class ArrangeBookScreenTest {
    @Test
    public void theScreenOpensAndItsWaitDialogShowsTheBatchMessage() {
        ArrangeBookActivity screen = Robolectric.buildActivity(ArrangeBookActivity.class).setup().get();
        assertNotNull(screen.findViewById(R.id.recycler_view));
        assertNotNull(screen.findViewById(R.id.title_bar));

        new DeleteDialogFunction(screen, 2).invoke(Boolean.TRUE);
        WaitDialog dialog = (WaitDialog) screen.waitDialog.getValue();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.change_source_batch), dialog.binding.message.getText().toString());

        new DeleteDialogFunction(screen, 3).invoke("1/3");
        assertEquals("1/3", dialog.binding.message.getText().toString());
        new DeleteDialogFunction(screen, 2).invoke(Boolean.FALSE);
        assertFalse(dialog.isShowing());
    }
}
