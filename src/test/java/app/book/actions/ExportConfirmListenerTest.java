/*
 * Opens the download screen for one stored book, builds the export dialog's views by hand and
 * clicks confirm twice. With a valid scope, the export service must start with the book and the
 * epub settings. With an open range, no service may start and the scope field must show an error.
 */
package app.book.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import activity.BookDownloadActivity;
import app.ui.binding.SettingsPanelBinding;
import service.ExportService;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import widget.InputEditText;

@RunWith(RobolectricTestRunner.class)
public class ExportConfirmListenerTest {
    @Test
    public void anEpubExportStartsTheServiceWithTheScopeAndSize() throws InterruptedException {
        AppContainer.getInstance().clearAllTables();
        Book book = new Book();
        book.setBookUrl("https://a.example.org/book/3");
        book.setName("Saga");
        AppContainer.getInstance().getBookDao().insertBooks(book);
        BookDownloadActivity activity = Robolectric.buildActivity(BookDownloadActivity.class).setup().get();
        // The adapter fills in the background. The loop idles the main looper and sleeps 25 ms, up
        // to 200 times or five seconds, until the book appears.
        for (int i = 0; i < 200 && activity.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The binding starts with every view null, and only the three views the listener reads are
        // set.
        SettingsPanelBinding views = new SettingsPanelBinding(null, null, null, null, null, null, null, null, null);
        // radioTxt is a plain view rather than a checked button, and the request that follows is
        // for epub.
        views.radioTxt = new view.AnimatedView(activity);
        views.editScope = new InputEditText(activity);
        views.editSize = new InputEditText(activity);
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        ExportConfirmListener listener = new ExportConfirmListener(views, activity, "/sdcard/books", 0, dialog);

        views.editScope.setText("1-3,5");
        views.editSize.setText("2");
        // Scope 1-3,5 and size 2 pass unchanged into the intent's extras, the size as an int.
        listener.onClick(null);

        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ExportService.class.getName(), started.getComponent().getClassName());
        assertEquals("start_", started.getAction());
        assertEquals("https://a.example.org/book/3", started.getStringExtra("bookUrl"));
        assertEquals("epub", started.getStringExtra("exportType"));
        assertEquals("1-3,5", started.getStringExtra("epubScope"));
        assertEquals(2, started.getIntExtra("epubSize", 0));

        // 1- has no upper bound, so it is rejected before any service starts.
        views.editScope.setText("1-");
        listener.onClick(null);
        assertNull(shadowOf(activity).getNextStartedService());
        // The error text set on the scope field is compared verbatim.
        assertEquals("范围输入有误", String.valueOf(views.editScope.getError()));
    }
}
