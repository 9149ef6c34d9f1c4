package app.webpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import browser.WebPageActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {
    @Test
    public void aDownloadIsOfferedUnderItsDecodedNameAndQueuedOnTap() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        String url = "http://127.0.0.1:8080/files/My%20Book.txt";

        new DownloadHandler(activity).onDownloadStart(url, "agent", "attachment; filename=\"My%20Book.txt\"", "text/plain", 10L);
        ShadowLooper.idleMainLooper();

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("My Book.txt", message.getText().toString());
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        assertEquals(1, shadow.getRequestCount());
        DownloadManager.Request request = shadow.getRequest(0);
        assertEquals(url, shadowOf(request).getUri().toString());
        assertEquals("My Book.txt", shadowOf(request).getTitle().toString());
    }

    @Test
    public void aNameTheUrlGivesIsDecodedOnlyOnceSoAPercentOrPlusSignStays() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).setup().get();

        new DownloadHandler(activity).onDownloadStart("http://127.0.0.1:8080/files/C++%20Primer%25.txt", "agent", null, "text/plain", 10L);
        ShadowLooper.idleMainLooper();

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("C++ Primer%.txt", message.getText().toString());
    }
}
