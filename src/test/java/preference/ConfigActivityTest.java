/*
 * Robolectric tests for the config screens opened from the launcher's my tab. openFromMine returns
 * the intent a row starts, page finds the preference fragment, type fills an edit-text
 * preference's dialog, and tapAndWait taps a row and waits for a toast. The tests run WebDAV
 * backup, restore and progress sync against a local DavServer, a backup with no address, an old
 * backup folder import, the cover rule dialog and clearing the cache. Tests that fill the database
 * call clear first, because rows in AppContainer's database can be left over from an earlier test.
 */
package preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;

import app.coroutines.DiskCache;
import app.dispatch.CoverRuleConfigFragment;
import app.webdav.DavServer;

import com.duoduo.books.novel.R;

import java.io.File;
import java.nio.file.Files;

import main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.ReplaceRule;

@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    /**
     * Ten rounds of idling and sleeping 20 ms take about 200 ms. There is no final idle, so work
     * posted during the last sleep runs on the next call.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The launcher's "my" tab, then the row or icon [id]; the screen it starts. */
    public static Intent openFromMine(int id) throws InterruptedException {
        // With activity checking on, the row's intent must resolve to a declared activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        settle();
        // The intent is null if the click started nothing.
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    public static PreferenceFragmentCompat page(ConfigActivity activity) {
        // The cast fails if the container holds any other fragment type.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.config_frame);
    }

    /** Types text into the row's field; what the field showed before. */
    private static String type(PreferenceFragmentCompat page, String key, String text) throws InterruptedException {
        page.findPreference(key).performClick();
        settle();
        // This tag is the one under which androidx preferences show their edit dialog, which
        // exists only after the settle above.
        AlertDialog dialog = (AlertDialog) ((DialogFragment) page.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG")).getDialog();
        // The text is read before it is replaced, so the caller gets the previous value and can
        // check defaults.
        String shown = ((EditText) dialog.findViewById(android.R.id.edit)).getText().toString();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        // The positive button commits the typed text to the preference.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return shown;
    }

    private static void tapAndWait(PreferenceFragmentCompat page, String key, String toast) throws InterruptedException {
        // The reset keeps an earlier toast from ending the wait.
        ShadowToast.reset();
        page.findPreference(key).performClick();
        // Up to 100 settles give the task about 20 seconds.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) settle();
        // The actual toast text is the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(toast));
    }

    private static void clear(AppDatabase db) {
        // Only rows are deleted, so each test starts from empty tables in the shared database.
        for (String table : new String[]{"books", "book_sources", "replace_rules", "servers"}) {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
    }

    @Test
    public void backUpChangeRestoreAndTakeTheLaterChapterFromTheServerInTheTypedFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppDatabase db = AppContainer.getInstance();
        clear(db);
        Book book = new Book();
        book.setBookUrl("http://127.0.0.1/book/1");
        book.setName("Book");
        book.setAuthor("Writer");
        book.setDurChapterIndex(2);
        db.getBookDao().insertBooks(book);
        BookSource source = new BookSource();
        source.setBookSourceUrl("http://127.0.0.1/source");
        source.setBookSourceName("Mine");
        db.getBookSourceDao().insertBookSources(source);
        ReplaceRule rule = new ReplaceRule();
        rule.setName("ads");
        // The Java escape makes the stored pattern a single backslash before d, which the restore
        // check compares exactly.
        rule.setPattern("广告\\d+");
        db.getRuleDao().insert(rule);
        // The server accepts only the account reader with the password secret, and is closed after
        // the block.
        try (DavServer server = new DavServer("reader", "secret")) {
            ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class, openFromMine(R.id.ll_setting_webdav)).setup().get();
            PreferenceFragmentCompat page = page(activity);
            type(page, "web_dav_url", server.url);
            type(page, "web_dav_account", "reader");
            // The wrong password makes the first backup fail with 401 before the right one is
            // typed.
            type(page, "web_dav_password", "wrong");
            // The returned old values show the defaults: folder novel and device name Build.MODEL.
            assertEquals("novel", type(page, "webDavDir", "mine"));
            assertEquals(Build.MODEL, type(page, "webDavDeviceN", "tablet"));
            tapAndWait(page, "web_dav_backup", "401");
            type(page, "web_dav_password", "secret");
            tapAndWait(page, "web_dav_backup", "备份成功");
            // The backup lands in the typed folder, mine, under the server root.
            assertTrue(new File(server.root, "mine/myBookShelf.json").exists());

            // The book is removed, the source renamed and the rules deleted, so the checks below
            // can only pass if the restore brings each back.
            db.getBookDao().deleteBooks(book);
            source.setBookSourceName("Changed");
            db.getBookSourceDao().insertBookSources(source);
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM replace_rules");
            tapAndWait(page, "web_dav_restore", "恢复成功");
            assertEquals("Writer", db.getBookDao().getBookByUrl("http://127.0.0.1/book/1").getAuthor());
            assertEquals("Mine", db.getBookSourceDao().getAllBookSources().get(0).getBookSourceName());
            assertEquals("广告\\d+", db.getRuleDao().getAll().get(0).getPattern());

            // The remote progress file is named name_author.json under bookProgress. Its chapter
            // index 7 is later than the stored 2, so the sync must take it.
            File progress = new File(server.root, "mine/bookProgress/Book_Writer.json");
            progress.getParentFile().mkdirs();
            Files.writeString(progress.toPath(), "{\"name\":\"Book\",\"author\":\"Writer\",\"durChapterIndex\":7,\"durChapterPos\":3}");
            tapAndWait(page, "sync_book_progress", "同步成功");
            assertEquals(7, db.getBookDao().getBookByUrl("http://127.0.0.1/book/1").getDurChapterIndex());
        }
    }

    @Test
    public void backUpWithNoServerAddressAsksForTheAddressAndThePageStays() throws Exception {
        clear(AppContainer.getInstance());
        ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class, openFromMine(R.id.ll_setting_webdav)).setup().get();
        tapAndWait(page(activity), "web_dav_backup", "WebDAV 服务器地址");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOldBackupFolderWithABrokenShelfSaysSo() throws Exception {
        clear(AppContainer.getInstance());
        File dir = Files.createTempDirectory("oldBackup").toFile();
        // The shelf file is broken JSON, the source file an empty array, and there is no rules
        // file: one toast for each, three in all.
        Files.writeString(new File(dir, "myBookShelf.json").toPath(), "{broken");
        Files.writeString(new File(dir, "myBookSource.json").toPath(), "[]");
        ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class, openFromMine(R.id.ll_setting_webdav)).setup().get();
        ShadowToast.reset();
        page(activity).findPreference("import_old").performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The folder pick is answered with a file URI of the temporary directory.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(dir)));
        settle();
        // the shelf's error, the sources' count, the missing rules
        assertEquals(3, ShadowToast.shownToastCount());
        // The empty source array gives a count of 0 in the toast.
        assertTrue(ShadowToast.showedToast("成功导入书源0") && ShadowToast.showedToast("未找到替换规则"));
    }

    @Test
    public void theOtherConfigCoverRuleRowOpensTheCoverRuleDialog() throws Exception {
        ConfigActivity activity = Robolectric.buildActivity(ConfigActivity.class, openFromMine(R.id.img_other_setting)).setup().get();
        page(activity).findPreference("cover_rule").performClick();
        settle();
        // The dialog is shown in the preference fragment's child manager under this tag.
        CoverRuleConfigFragment dialog = (CoverRuleConfigFragment) page(activity).getChildFragmentManager().findFragmentByTag("coverRuleConfig");
        assertEquals("确定", dialog.getBinding().secondWidget.getText().toString());
    }

    @Test
    public void afterClearCacheTheKeyValueCacheStillKeepsWhatIsPutAndALargeWriteReturns() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DiskCache cache = DiskCache.log.create(new File(main.getCacheDir(), "keyValues"));
        // Thirty million characters make each put a large write.
        String large = "x".repeat(30_000_000);
        cache.put("before", large);
        main.findViewById(R.id.menu_my_config).performClick();
        settle();
        main.findViewById(R.id.ll_setting_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !ShadowToast.showedToast("清除缓存成功"); i++) settle();
        // The value put before clearing is gone.
        assertNull(cache.get("before"));
        // The write runs on its own thread with a 30-second join, so a hung write fails the
        // assertion below instead of blocking the test.
        Thread write = new Thread(() -> cache.put("large", large));
        write.start();
        write.join(30_000);
        assertFalse(write.isAlive());
        // After clearing, the cache still stores and returns new values.
        cache.put("after", "kept");
        assertEquals("kept", cache.get("after"));
    }
}
