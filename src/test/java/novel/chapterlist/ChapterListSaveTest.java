package novel.chapterlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.support.AppSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uv.pn.tn.data.entities.BookChapter;

@RunWith(RobolectricTestRunner.class)
public class ChapterListSaveTest {
    @Test
    public void aSaveContentEventWritesTheListedTitlesToItsPath() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.duoduo.books.novel.R.style.AppTheme);
        ChapterListFragment fragment = new ChapterListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        List<BookChapter> chapters = new ArrayList<>();
        for (String title : new String[]{"第一章 开始", "第二章 继续"}) {
            BookChapter chapter = new BookChapter();
            chapter.setTitle(title);
            chapters.add(chapter);
        }
        fragment.getViewModel().chaptersLiveData.setValue(chapters);
        shadowOf(Looper.getMainLooper()).idle();

        File out = File.createTempFile("chapters", ".txt");
        AppSupport.obtainLock("save_content").signal(out.getPath());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("第一章 开始", "第二章 继续"), Files.readAllLines(out.toPath(), StandardCharsets.UTF_8));
    }
}
