package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.duoduo.books.novel.R;

import java.io.File;
import java.nio.file.Files;

import main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import preference.ConfigActivityTest;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Test
    public void aLookupOfAKeyNeverStoredDoesNotStopAPutOverTheBudget() throws Exception {
        File dir = Files.createTempDirectory("keyValues").toFile();
        DiskCache cache = new DiskCache(dir);
        assertNull(cache.get("never stored"));
        Thread.sleep(5);
        String big = "x".repeat(30_000_000);
        cache.put("a", big);
        Thread.sleep(5);
        Thread put = new Thread(() -> cache.put("b", big));
        put.start();
        put.join(20_000);
        assertFalse("the put over the budget never returned", put.isAlive());
        assertFalse(new File(dir, "" + "a".hashCode()).exists());
        assertTrue(new File(dir, "" + "b".hashCode()).exists());
    }

    @Test
    public void afterClearCacheTheKeyValueCacheStillKeepsWhatIsPut() throws Exception {
        DiskCache cache = CacheFactory.get(15);
        cache.put("before", "old");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_my_config).performClick();
        ConfigActivityTest.settle();
        main.findViewById(R.id.ll_setting_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !ShadowToast.showedToast("清除缓存成功"); i++) ConfigActivityTest.settle();
        assertNull(cache.get("before"));
        cache.put("after", "kept");
        assertEquals("kept", cache.get("after"));
    }
}
