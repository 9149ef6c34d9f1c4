/*
 * Opens the web page screen through the launcher's UI, then fires the WebView's download listener
 * directly. The first test checks the snackbar name taken from a percent-encoded
 * Content-Disposition header. It also checks that tapping the snackbar action queues exactly one
 * DownloadManager request with the URL and that name as title. The second test checks that a name
 * taken from the URL path is decoded exactly once.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import app.webview.WebActivity;

import com.duoduo.books.novel.R;

import main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {
    @Test
    public void aDownloadIsOfferedUnderItsDecodedNameAndQueuedOnTap() {
        WebActivity activity = openPage();
        String url = "http://127.0.0.1:8080/files/My%20Book.txt";

        // The header carries My%20Book.txt; the snackbar must show My Book.txt.
        shadowOf(activity.getBinding().webView).getDownloadListener().onDownloadStart(url, "agent", "attachment; filename=\"My%20Book.txt\"", "text/plain", 10L);
        // Runs posted main-thread work so the snackbar exists before it is looked up.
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
        WebActivity activity = openPage();

        // The path C++%20Primer%25.txt, decoded once, gives C++ Primer%.txt: %20 becomes a space,
        // %25 becomes %, and + stays. Form decoding would turn + into spaces, and a second decode
        // would meet a lone %.
        shadowOf(activity.getBinding().webView).getDownloadListener().onDownloadStart("http://127.0.0.1:8080/files/C++%20Primer%25.txt", "agent", null, "text/plain", 10L);
        ShadowLooper.idleMainLooper();

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("C++ Primer%.txt", message.getText().toString());
    }

    /** The web page screen as the my tab's disclaimer row opens it. */
    private static WebActivity openPage() {
        // Starting an activity that the manifest does not declare then fails instead of passing
        // silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_setting_sm).performClick();
        // The intent MainActivity started is replayed to build the WebActivity.
        return Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
