/*
 * One Robolectric test follows the disclaimer row from the launcher's my tab into WebActivity,
 * built from the intent the row started, and checks the asset URL it loaded. It serves a
 * three-byte image from a local HttpServer and fakes an image hit test, so the web view's
 * long-click listener downloads it. The folder pick is answered with a temporary folder, and the
 * test checks the saved bytes, that the folder is reused, the failure toast once the server stops,
 * and back navigation. Waiting uses Start.settle.
 */
package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import app.webview.WebActivity;

import com.duoduo.books.novel.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The my tab's disclaimer row opens the web page screen, which loads the page; back steps back through its history
 * first; a long press on an image saves it into the folder kept under imagePath (picked the first time), or shows why
 * it could not.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * The folder and whatever is saved into it are deleted after the test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void theDisclaimerLoadsBackStepsBackAndAnImageIsSaved() throws Exception {
        // With activity checking on, starting an intent that no declared activity resolves throws,
        // so every screen and picker the flow opens must resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        Start.settle();
        // Held sideways, the my tab scrolls: its lower rows keep their height.
        assertTrue(main.findViewById(R.id.ll_setting_sm).getHeight() > 0);
        main.findViewById(R.id.ll_setting_sm).performClick();
        // getNextStartedActivity takes the intent the row click sent, so the screen is built with
        // the same extras.
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView page = screen.getBinding().webView;
        ShadowWebView shadow = shadowOf(page);
        assertEquals("file:///android_asset/web/mz.html", shadow.getLastLoadedUrl());

        byte[] image = {1, 2, 3};
        // Port 0 lets the system pick a free port, which is read back when the image URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", ex -> {
            // The declared length matches the three-byte body.
            ex.sendResponseHeaders(200, image.length);
            ex.getResponseBody().write(image);
            ex.close();
        });
        server.start();
        File folder = temp.newFolder("images");
        // The shadow returns this result from getHitTestResult: an image hit whose extra is the
        // image URL on the local server.
        WebView.HitTestResult hit = new WebView.HitTestResult();
        hit.setType(WebView.HitTestResult.IMAGE_TYPE);
        hit.setExtra("http://127.0.0.1:" + server.getAddress().getPort() + "/pic.png");
        shadow.setHitTestResult(hit);
        File saved = new File(folder, "pic.png");
        try {
            // The first save asks for the folder; the next one goes to the same folder without asking.
            shadow.getOnLongClickListener().onLongClick(page);
            // The pending folder request is answered with RESULT_OK and a file URI of the
            // temporary folder.
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(folder)));
            // A missing file also has length 0. Up to 100 settles, each about half a second, are
            // allowed for the download to land.
            for (int i = 0; i < 100 && saved.length() == 0; i++) {
                Start.settle();
            }
            assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
            // Deleting the file makes the next wait succeed only when a new write lands.
            saved.delete();
            shadow.getOnLongClickListener().onLongClick(page);
            for (int i = 0; i < 100 && saved.length() == 0; i++) {
                Start.settle();
            }
            // The next pending request may be null or some other intent. Only a new folder-tree
            // pick fails the check.
            ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
            assertTrue(asked == null || !Intent.ACTION_OPEN_DOCUMENT_TREE.equals(asked.intent.getAction()));
        } finally {
            // Stopping with delay 0 closes the server at once, even when an assertion above
            // failed.
            server.stop(0);
        }
        Start.settle();
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));
        // With the server stopped, this download fails.
        shadow.getOnLongClickListener().onLongClick(page);
        // This polls until any toast appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Start.settle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("保存图片失败:"));
        // A failed save drops the kept folder: the next save asks for one again.
        shadow.getOnLongClickListener().onLongClick(page);
        // The folder request from this long press is the next pending request for a result.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        // With two history entries, the first back goes to the first entry while the screen stays
        // open. The second back has no earlier entry, so the screen finishes.
        shadow.pushEntryToHistory("file:///android_asset/web/mz.html");
        shadow.pushEntryToHistory("file:///android_asset/web/mz.html#part");
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("file:///android_asset/web/mz.html", page.getUrl());
        assertFalse(screen.isFinishing());
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
