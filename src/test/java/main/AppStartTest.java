/*
 * Starts the launcher activity and checks what the start leaves behind: the default rows seeded
 * into several tables, and a crash handler that writes an uncaught error into a log file.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void afterTheStartTheDatabaseHoldsTheBundledDefaults() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three counts are joined into one string, so a single failure shows all of them; the
        // seeded rows are the ones with negative ids.
        assertEquals("4 1 1", count("select count(*) from txtTocRules where id < 0") + " "
                + count("select count(*) from httpTTS where id < 0 and url like 'https://%'") + " "
                + count("select count(*) from dictRules where name = '汉典' and urlRule like '%{{key}}%'"));
        assertTrue(activity != null);
    }

    @Test
    public void anUncaughtErrorIsSavedAsACrashLog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the installed default handler directly, as a thread dying from this error would.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom at start"));
        // Logs go into a crash folder under the external cache directory; the test reads the first
        // file listed.
        File[] logs = new File(activity.getExternalCacheDir(), "crash").listFiles();
        assertTrue(logs[0].getName().startsWith("crash-") && Files.readString(logs[0].toPath()).contains("boom at start"));
    }

    private static long count(String sql) {
        // The try-with-resources closes the cursor; a count query always yields one row, so
        // moveToFirst lands on it.
        try (Cursor cursor = AppContainer.getInstance().query(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }
}
